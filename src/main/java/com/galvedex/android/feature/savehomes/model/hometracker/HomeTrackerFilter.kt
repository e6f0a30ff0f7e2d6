package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.ServerSortOrder

/**
 * How the saved homes list is shown: only the homes the signed-in user saved ([justMine]), whether
 * it follows tag changes, and its sort order. The list's header changes it in place.
 */
data class HomeTrackerFilter(
    var justMine: Boolean = false,
    val listenForTagChanges: Boolean = false,
    var sort: ServerSortOrder = ServerSortOrder.DEFAULT,
)
