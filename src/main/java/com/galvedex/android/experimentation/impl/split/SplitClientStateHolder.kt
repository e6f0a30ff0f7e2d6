/*
 * Tracks client readiness in a state flow that starts at NOT_READY. Setting state publishes the
 * new value, and awaitIsReady suspends until the state is READY or TIMEOUT, returning at once if
 * it already is.
 */
package com.galvedex.android.experimentation.impl.split

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * FOR INTERNAL USE ONLY
 */
class SplitClientStateHolder {
    private val deferred = MutableStateFlow(State.NOT_READY)

    var state: State
        get() {
            return deferred.value
        }
        set(value) {
            deferred.value = value
        }

    suspend fun awaitIsReady() {
        deferred.first { it == State.READY || it == State.TIMEOUT }
    }

    enum class State {
        NOT_READY,
        READY,
        TIMEOUT (),
    }
}
