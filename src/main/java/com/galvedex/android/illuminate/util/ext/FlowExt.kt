package com.galvedex.android.illuminate.util.ext

import com.galvedex.android.illuminate.util.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Emits every value of this flow as [Either.Left] and every value of [other] as [Either.Right],
 * in the order they arrive.
 */
fun <T, R> Flow<T>.combineEither(other: Flow<R>): Flow<Either<T, R>> =
    merge(
        map { Either.Left<T, R>(it) },
        other.map { Either.Right<T, R>(it) },
    )
