/*
 * Draws the landlord's preferences section from a LandlordPreferencesState: a heading-styled
 * title, then one small body line per preference, stacked in a column.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState

/** The landlord's preferences: the title over each preference. */
@Composable
fun LandlordPreferences(state: LandlordPreferencesState, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the column, so padding or width set by the caller apply to the
    // whole section.
    Column(modifier) {
        Text(state.title, style = Constellation.textStyle.headingXS)
        // Lines keep the list's order; an empty list leaves only the title.
        state.preferences.forEach { Text(it, style = Constellation.textStyle.bodySmall) }
    }
}
