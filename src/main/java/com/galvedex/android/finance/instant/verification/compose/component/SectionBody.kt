/*
 * Renders one paragraph of body text in the theme's primary text colour and body style, spaced
 * from the content above by a gap that depends on compact mode.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionBody(
    text: String,
    compactMode: Boolean = false,
) {
    // True gives the small spacing step above the text, false the medium one.
    Text(
        modifier = Modifier.padding(top = if (compactMode) ConstellationTheme.dimen.spacingSmall else ConstellationTheme.dimen.spacingMedium),
        text = text,
        color = ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.body
    )
}
