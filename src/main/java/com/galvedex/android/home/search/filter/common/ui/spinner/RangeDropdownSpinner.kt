/*
 * Draws a range picker as two dropdown buttons under a title and reports each pick as a position
 * plus a min-or-max flag. The spinner keeps no selection of its own, so the caller must pass the
 * new indices back in for the buttons to change.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled pair of dropdowns, the minimum from [minItems] and the maximum from [maxItems];
 * [onRangeUpdated] gets the picked position and whether it was the minimum.
 */
@Composable
fun RangeDropdownSpinner(
    minItems: List<String>,
    maxItems: List<String>,
    modifier: Modifier = Modifier,
    minIndex: Int,
    maxIndex: Int,
    text: String,
    onRangeUpdated: (index: Int, isMin: Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        Text(text = text)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Neither list nor index is checked against the other, so a minimum above the maximum
            // goes straight to [onRangeUpdated].
            Dropdown(minItems, minIndex) { onRangeUpdated(it, true) }
            Dropdown(maxItems, maxIndex) { onRangeUpdated(it, false) }
        }
    }
}

@Composable
private fun Dropdown(items: List<String>, selected: Int, onSelected: (Int) -> Unit) {
    // Each Dropdown remembers its own open state across recompositions, so opening one menu leaves
    // the other closed.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // An index outside the list shows the first item, e.g. index 5 of three items shows
        // items[0]; an empty list makes first() throw.
        TextButton(onClick = { expanded = true }) { Text(items.getOrElse(selected) { items.first() }) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(text = { Text(item) }, onClick = { expanded = false; onSelected(index) })
            }
        }
    }
}
