package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Checkbox colors of Constellation: the action color when checked, a muted box when not. */
@Composable
fun constellationCheckboxColors(): CheckboxColors {
    val color = Constellation.color
    return CheckboxDefaults.colors(
        checkedColor = color.bg.action.hero,
        uncheckedColor = color.icon.muted,
        checkmarkColor = color.icon.onHero.neutralFixed,
        disabledCheckedColor = color.bg.action.disabled,
        disabledUncheckedColor = color.bg.action.disabled,
    )
}

/**
 * The Constellation checkbox. Tapping it while [enabled] reports the new checked value through
 * [onCheckedChange]; the box shows [checked] until the caller passes the new value back.
 */
@Composable
fun StyledCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = constellationCheckboxColors(),
    onCheckedChange: (Boolean) -> Unit,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}

/**
 * The Constellation checkbox that keeps its enabled look but ignores taps while [allowedToToggle]
 * is false (e.g. while the page behind it is loading); taps otherwise report the new value through
 * [onCheckChanged].
 */
@Composable
fun StyledCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    allowedToToggle: Boolean = true,
    onCheckChanged: (Boolean) -> Unit,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = if (allowedToToggle) onCheckChanged else null,
        modifier = modifier,
        colors = constellationCheckboxColors(),
    )
}
