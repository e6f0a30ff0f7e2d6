package com.galvedex.android.event.tracker

/**
 * A one-time event known by its [keyName]: two events with the same key name count as the same
 * event, whatever else they hold.
 */
interface OneTimeNamedKeyEvent : OneTimeEvent {
    val keyName: String
}
