/*
 * One saved-homes entry: a tracked home together with its property tag list.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome

data class SaveHomeItem(
    val trackedHome: TrackedHome,
    val tags: PropertyTagList
)
