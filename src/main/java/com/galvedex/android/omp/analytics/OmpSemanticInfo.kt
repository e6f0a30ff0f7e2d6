package com.galvedex.android.omp.analytics

/**
 * Each value carries the event name sent to analytics; topic tags default to empty, so EXPOSURE is
 * sent untagged.
 */
enum class OmpSemanticInfo(val eventName: String, val topicTags: List<String> = listOf()) {
    VIEW_CONTENT("view_content", listOf("omp")),

    PLACEMENT_INTERACTION("omp_placement_interaction", listOf("omp")),

    EXPOSURE("exposure")
}
