/*
 * Groups property card entries under an optional title with optional see-more and see-less labels
 * and an optional collapsed quantity; every field has a default.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

data class PropertyCardCollectionState(
    val title: String? = null,
    val propertyCardAndIdStates: List<PropertyCardAndIdState> = emptyList(),
    val seeMoreText: String? = null,
    val seeLessText: String? = null,
    val collapsedQuantityShown: Int? = null,
)
