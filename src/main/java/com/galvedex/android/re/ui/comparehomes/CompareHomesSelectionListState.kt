/*
 * Holds the property cards for the selection list, empty by default.
 */
package com.galvedex.android.re.ui.comparehomes

import com.galvedex.android.propertycard.HomesListPropertyCardState

data class CompareHomesSelectionListState(
    val propertyCards: List<HomesListPropertyCardState> = listOf()
)
