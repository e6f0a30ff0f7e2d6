package com.galvedex.android.updatestab

/**
 * One collection (a saved search or home recommendations) of the Updates tab, and whether it is
 * marked for deletion.
 */
data class UpdatesTabCollectionState(
    val collectionId: String,
    val isSelectedForDelete: Boolean = false
)
