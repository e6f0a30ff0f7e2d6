/*
 * Publishes one-shot events into a nullable state flow, each with its own consume callback; by
 * default, consuming an event clears the flow back to null.
 */
package com.callano.android.illuminate.util.ext

import com.callano.android.illuminate.model.data.ZgIlluminateEventState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.sendEvent(
    result: T,
    consume: () -> Unit,
) {
    // A pending event that was never consumed is replaced by the new one.
    this.update {
        ZgIlluminateEventState(
            result = result,
            consume = consume
        )
    }
}

fun MutableStateFlow<ZgIlluminateEventState<Unit>?>.sendEvent(
    consume: () -> Unit = this::consumeEvent,
) {
    sendEvent(Unit, consume)
}

fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.consumeEvent() {
    update {
        null
    }
}
