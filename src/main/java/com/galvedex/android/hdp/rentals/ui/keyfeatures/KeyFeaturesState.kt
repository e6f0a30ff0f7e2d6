/*
 * Holds the key feature rows; by default the header shows and the list is empty.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures

data class KeyFeaturesState(
    val showHeader: Boolean = true,
    val featureList: List<KeyFeatureItemState> = emptyList()
)
