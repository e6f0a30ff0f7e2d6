package com.galvedex.android.feature.savehomes.model.hometracker

/** When a user saved a home (epoch millis), and the tags they put on it; each may be unknown. */
data class TrackedInfo(
    val saveDate: Long?,
    val tags: TrackedTags?,
)
