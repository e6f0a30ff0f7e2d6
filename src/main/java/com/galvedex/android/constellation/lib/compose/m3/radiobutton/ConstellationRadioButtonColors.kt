/*
 * Maps Constellation theme colors onto Material 3 radio-button colors, for passing to a
 * RadioButton's colors parameter. Selected and unselected disabled buttons get the same disabled
 * action color.
 */
package com.galvedex.android.constellation.lib.compose.m3.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Radio button colors of Constellation: the action color when selected, muted when not. */
@Composable
fun constellationRadioButtonColors(): RadioButtonColors {
    val color = Constellation.color
    return RadioButtonDefaults.colors(
        selectedColor = color.bg.action.hero,
        unselectedColor = color.icon.muted,
        disabledSelectedColor = color.bg.action.disabled,
        disabledUnselectedColor = color.bg.action.disabled,
    )
}
