/*
 * Lays out one full-width outlined toggle button per state in a vertical column, spaced evenly. A
 * button is checked when its position appears in selectedIndices, and each interaction reports
 * only that button's index to the caller.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedToggleButton

@Composable
fun ToggleButtons(
    modifier: Modifier = Modifier,
    buttonStates: List<ButtonState>,
    selectedIndices: List<Int>,
    spacing: Dp = ConstellationTheme.dimen.spacingXXSmall,
    onButtonClick: (Int) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        buttonStates.forEachIndexed { index, buttonState ->
            val checked = index in selectedIndices
            StyledOutlinedToggleButton(
                state = buttonState,
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(
                        value = checked,
                        role = Role.RadioButton,
                        onValueChange = { onButtonClick(index) },
                    ),
                checked = checked,
                onClick = { onButtonClick(index) },
            )
        }
    }
}
