package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.UserInfo

/** One saved home from the home tracker, with the co-shopper it is shared with, if any. */
data class HomeTrackerSingleHome @JvmOverloads constructor(
    val trackedHome: TrackedHome,
    val coshopper: UserInfo? = null,
)
