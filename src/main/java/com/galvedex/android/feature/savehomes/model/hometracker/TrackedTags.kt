package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.PropertyTagList

/** A home's tags and when they were last changed (epoch millis). */
data class TrackedTags(
    val lastUpdateDate: Long,
    val tags: PropertyTagList,
)
