package com.galvedex.android.illuminate.eventhandler

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A one-time event for the screen: [result] is handled once, and [consume] marks it handled.
 */
class ZgIlluminateEventState<out T>(val result: T, val consume: () -> Unit)

/** Replaces any pending event with [result]; consuming it clears this flow back to null. */
fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.sendEvent(result: T) {
    value = ZgIlluminateEventState(result) { value = null }
}

fun MutableStateFlow<ZgIlluminateEventState<Unit>?>.sendEvent() = sendEvent(Unit)

/** Clears a pending event, if any. */
fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.consumeEvent() {
    value = null
}
