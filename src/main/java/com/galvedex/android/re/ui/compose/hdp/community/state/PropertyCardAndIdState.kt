/*
 * Pairs a property card state with its integer zpid and an optional photo URL.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

data class PropertyCardAndIdState(
    val zpid: Int,
    val propertyCardState: PropertyCardState,
    val photoUrl: String? = null,
)
