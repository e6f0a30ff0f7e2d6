package com.galvedex.android.omp.analytics

/**
 * The kind of trigger of an on-site message event.
 */
enum class OmpTriggerInfoType(val value: String) {
    VIEW("view"),
    IMPRESSION("impression"),
    INTERACTION("interaction"),
    EXPOSURE("exposure"),
}
