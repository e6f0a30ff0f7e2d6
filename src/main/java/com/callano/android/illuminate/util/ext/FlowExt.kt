/*
 * Flow helpers: a default stateIn sharing policy, and operators that run a side effect once on the
 * first matching emission while passing every value through.
 */
package com.callano.android.illuminate.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Upstream stays active 5000 ms after the last subscriber leaves, so brief subscriber gaps do not
 * restart it.
 */
fun <T> Flow<T>.stateInDefault(coroutineScope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = initialValue
    )

/**
 * runningFold first emits its seed handler, and drop(1) removes it, so the output matches upstream
 * one for one.
 */
fun <T> Flow<T>.onFirst(predicate: (T) -> Boolean, block: (T) -> Unit): Flow<T> =
    this.runningFold(FirstHandler<T>()) { handler, value ->
        if (!handler.handled && predicate(value)) {
            block(value)
            FirstHandler(true, value)
        } else {
            // Carrying the handled flag forward keeps block from running on later matches.
            FirstHandler(handler.handled, value)
        }
    }.drop(1)
        .map {
            @Suppress("UNCHECKED_CAST")
            it.value as T
        }

fun <T : Any> Flow<T?>.onFirstNotNull(block: (T) -> Unit): Flow<T?> =
    this.onFirst({ value -> value != null }, { block(it!!) })
