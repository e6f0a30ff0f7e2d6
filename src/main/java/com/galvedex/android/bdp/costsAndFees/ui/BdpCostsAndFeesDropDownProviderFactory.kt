package com.galvedex.android.bdp.costsAndFees.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

/** Draws the unit selector's drop-down of units; picking one gives its index. */
interface BdpCostsAndFeesDropDownProvider {
    @Composable
    fun BuildDropDownContentProvider(units: List<UnitSelectorState>, modifier: Modifier, onUnitClick: (Int) -> Unit)
}

/** Makes the unit selector's drop-down. */
class BdpCostsAndFeesDropDownProviderFactory {
    fun create(): BdpCostsAndFeesDropDownProvider = object : BdpCostsAndFeesDropDownProvider {
        @Composable
        override fun BuildDropDownContentProvider(units: List<UnitSelectorState>, modifier: Modifier, onUnitClick: (Int) -> Unit) {
            units.forEachIndexed { index, unit ->
                DropdownMenuItem(text = { Text(unit.name) }, onClick = { onUnitClick(index) }, modifier = modifier)
            }
        }
    }
}
