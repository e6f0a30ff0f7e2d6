package com.galvedex.android.omp.analytics

/**
 * The semantic event names of on-site message events.
 */
enum class OmpSemanticInfo(val value: String) {
    VIEW_CONTENT("view_content"),
    PLACEMENT_INTERACTION("placement_interaction"),
    EXPOSURE("exposure"),
}
