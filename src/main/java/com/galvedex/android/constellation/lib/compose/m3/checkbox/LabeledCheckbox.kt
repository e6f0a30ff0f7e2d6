package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation checkbox with its [label] beside it; tapping anywhere on the row while [enabled]
 * reports the new checked value through [onCheckedChange].
 */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row takes the taps, so the box itself has no handler of its own.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = constellationCheckboxColors(),
        )
        Text(
            text = label,
            style = Constellation.textStyle.body,
            color = if (enabled) Constellation.color.text.neutral else Constellation.color.text.subtle,
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
        )
    }
}

/** [LabeledCheckbox] for callers that name the label `text` (pass it by name). */
@Composable
fun LabeledCheckbox(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) = LabeledCheckbox(checked = checked, label = text, modifier = modifier, enabled = enabled, onCheckedChange = onCheckedChange)

/** [LabeledCheckbox] for callers that name the label `labelText` (pass it by name). */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    labelText: String,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) = LabeledCheckbox(checked = checked, label = labelText, modifier = modifier, enabled = enabled, onCheckedChange = onCheckedChange)
