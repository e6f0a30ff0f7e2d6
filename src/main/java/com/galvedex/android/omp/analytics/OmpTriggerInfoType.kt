package com.galvedex.android.omp.analytics

/**
 * Trigger type attached to an event's trigger block, separate from the semantic info.
 */
internal enum class OmpTriggerInfoType {
    IMPRESSION,
    INTERACTION,
    EXPOSURE,
    VIEW
}
