package com.galvedex.android.event.tracker

/**
 * Marks an event that is handled only the first time it is sent; later sends of an equal event
 * are dropped by the handler's tracker.
 */
interface OneTimeEvent
