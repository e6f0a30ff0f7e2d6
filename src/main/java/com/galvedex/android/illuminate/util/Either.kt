package com.galvedex.android.illuminate.util

/**
 * Represents a union of two possible types.
 */
sealed class Either<T, R> {
    /**
     * Left and Right hold one value each; nothing here treats either side as the error case.
     */
    data class Left<T, R>(val value: T) : Either<T, R>()
    data class Right<T, R>(val value: R) : Either<T, R>()
}
