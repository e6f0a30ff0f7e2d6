/*
 * Lays out a checkbox and its label in one row and makes the whole row the single toggle target,
 * while the checkbox itself only draws the checked state.
 */
package com.galvedex.android.constellation.lib.compose.checkbox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A Constellation checkbox followed by its [label]; tapping anywhere on the row toggles it and
 * reports the new value to [onCheckedChange].
 */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ConstellationTheme.colors
    // toggleable calls onCheckedChange with the negated checked value and gives the row checkbox
    // semantics, so accessibility services treat box and label as one control.
    Row(
        modifier = modifier.toggleable(
            value = checked,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onCheckedChange null the box has no click handling of its own, so a tap on it falls
        // to the row's toggleable and the change is reported only once.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = colors.controlPrimary,
                uncheckedColor = colors.controlDefault,
            ),
        )
        // The label is plain text with no handler; taps on it also reach the row's toggleable.
        Text(
            text = label,
            style = ConstellationTheme.typography.body,
            color = colors.textPrimary,
        )
    }
}
