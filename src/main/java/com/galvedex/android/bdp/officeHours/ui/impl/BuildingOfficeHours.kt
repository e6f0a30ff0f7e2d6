/*
 * Composable behind BdpOfficeHoursProviderFactory; each string in the state becomes one small line
 * of text.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState.OfficeHoursTextColor
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/** The building's office hours, one line a day (or range of days); nothing without hours. */
@Composable
fun BuildingOfficeHours(
    state: BuildingOfficeHoursState,
    modifier: Modifier = Modifier,
) {
    // A null list counts as empty, so both skip the column and its modifier.
    val lines = state.officeHours.orEmpty()
    if (lines.isEmpty()) return
    // The exhaustive when maps each text colour choice to a theme colour, so a new choice needs a
    // branch here.
    val color = when (state.textColor) {
        OfficeHoursTextColor.PrimaryTextColor -> ConstellationTheme.colors.textPrimary
        OfficeHoursTextColor.SecondaryTextColor -> ConstellationTheme.colors.textSecondary
    }
    Column(modifier = modifier) {
        // Lines keep the state's order and are not joined or trimmed.
        lines.forEach { Text(text = it, style = Constellation.textStyle.bodySmall, color = color) }
    }
}
