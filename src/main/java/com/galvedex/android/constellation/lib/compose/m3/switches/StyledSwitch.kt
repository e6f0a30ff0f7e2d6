package com.galvedex.android.constellation.lib.compose.m3.switches

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The Constellation on/off switch; [onCheckedChange] gets the new value when the user flips it (null: the switch only shows the value). */
@Composable
fun StyledSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val color = Constellation.color
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = color.bg.action.hero,
            checkedThumbColor = color.text.onHero.neutral,
            uncheckedTrackColor = color.bg.action.disabled,
            uncheckedThumbColor = color.text.subtle,
        ),
    )
}
