package com.galvedex.android.event.tracker

import javax.inject.Inject

/**
 * Remembers the one-time events its owner handled: an event is to be handled only the first time it
 * (or an equal one) is sent.
 */
class OneTimeEventTracker @Inject constructor() {

    private val handledEvents = mutableSetOf<Any>()

    /** True the first time [event] comes; it then counts as handled. */
    @Synchronized
    fun shouldHandleEvent(event: Any): Boolean = event !is OneTimeEvent || handledEvents.add((event as? OneTimeNamedKeyEvent)?.keyName ?: event)
}
