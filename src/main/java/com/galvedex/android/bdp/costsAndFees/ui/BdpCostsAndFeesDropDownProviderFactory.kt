package com.galvedex.android.bdp.costsAndFees.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesDropDownProviderImpl
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesDropDownState

/** Draws the unit selector's drop-down; picking a unit gives its index. */
interface BdpCostsAndFeesDropDownProvider {
    @Composable
    fun BuildDropDownContentProvider(state: BdpCostsAndFeesDropDownState, modifier: Modifier, onUnitClick: (Int) -> Unit)
}

/** Gives the unit selector's drop-down. */
class BdpCostsAndFeesDropDownProviderFactory {
    fun create(): BdpCostsAndFeesDropDownProvider = BdpCostsAndFeesDropDownProviderImpl
}
