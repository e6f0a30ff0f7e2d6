package com.galvedex.android.hdp.framework.ui.event

/** A user event that a page handles at most once within the debouncer's window (a repeated tap is dropped). */
interface HdpDebouncedUserEvent : HdpUserEvent
