/*
 * A filter toggle event for AcceptsHousingConnector that carries only whether it is selected.
 */
package com.galvedex.android.home.search.filter.rentals.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class AcceptsHousingConnector(override val isSelected: Boolean) : HomesFilterUpdate.HomesFilterToggleUpdate
