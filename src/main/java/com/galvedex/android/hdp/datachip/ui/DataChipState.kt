package com.galvedex.android.hdp.datachip.ui

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

/**
 * The summary chip at the top of a home details page; each section is drawn only when its state
 * is set. [showLoadingIndicator] shows a spinner over the chip while the page loads.
 */
data class DataChipState(
    val priceAndUnitState: PriceAndUnitState? = null,
    val priceChangeAndAddressState: PriceChangeAndAddressState? = null,
    val saleStatusAndMoreState: SaleStatusAndMoreState? = null,
    val refiInfoState: RefiInfoState? = null,
    val mapImageState: MapImageState? = null,
    val isZillowOwned: Boolean = false,
    val showLoadingIndicator: Boolean = false,
    val buyAbilityChipLabel: String? = null,
)
