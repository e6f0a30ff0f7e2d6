/*
 * Shows the unit selector as a tappable title and count line that opens a drop-down menu of units.
 * Choosing an item closes the menu and reports that item's position in selectorStateList.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesDropDownState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The unit selector: its title and count line; tapped, a menu of the units, and picking one gives its index. */
@Composable
fun SelectorDropDown(state: BdpCostsAndFeesDropDownState, modifier: Modifier = Modifier, onUnitClick: (Int) -> Unit) {
    // The open flag is remembered across recompositions and starts closed. Tapping the column
    // opens the menu; dismissing it or picking an item closes it.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier.clickable { expanded = true }) {
        Text(state.dropdownTitle, style = Constellation.textStyle.bodySmallBold)
        Text(state.dropdownSubText, style = Constellation.textStyle.bodySmall)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The index comes from the unfiltered list, so it matches positions in
            // selectorStateList even if an entry is skipped below.
            state.selectorStateList.forEachIndexed { index, item ->
                (item as? UnitSelectorState.UnitSelectorItemState)?.let {
                    // A unit with no unit text is labelled by its zpid, or shows blank text when
                    // both are null.
                    DropdownMenuItem(text = { Text(it.unitText ?: it.zpid.orEmpty()) }, onClick = { expanded = false; onUnitClick(index) })
                }
            }
        }
    }
}
