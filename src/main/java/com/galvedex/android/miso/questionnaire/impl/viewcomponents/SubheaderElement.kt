/*
 * Shows a questionnaire subheader as bold gray body text, with the theme's small spacing on top,
 * filling the available width up to the shared address content maximum.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R

@Composable
internal fun SubHeaderElement(subHeaderText: String) {
    // Modifier order matters here: padding sits outermost, and widthIn caps the size before
    // fillMaxWidth, so the text spans the row but never grows past the max-width dimension.
    Text(
        text = subHeaderText,
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))
            .fillMaxWidth(),
        color = ConstellationTheme.colors.gray600,
        style = Constellation.textStyle.bodyBold
    )
}
