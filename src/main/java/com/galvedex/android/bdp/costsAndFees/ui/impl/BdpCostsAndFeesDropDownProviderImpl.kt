/*
 * Single shared implementation of the costs-and-fees drop-down provider, which hands rendering
 * straight to the SelectorDropDown composable. It adds no state or logic of its own: the state,
 * the modifier and the onUnitClick callback, which takes an Int, pass through unchanged. Being a
 * data object, it has one instance and a readable toString.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProvider
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.SelectorDropDown
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesDropDownState

internal data object BdpCostsAndFeesDropDownProviderImpl : BdpCostsAndFeesDropDownProvider {

    @Composable
    override fun BuildDropDownContentProvider(
        state: BdpCostsAndFeesDropDownState,
        modifier: Modifier,
        onUnitClick: (Int) -> Unit,
    ) {
        SelectorDropDown(
            state = state,
            modifier = modifier,
            onUnitClick = onUnitClick,
        )
    }
}
