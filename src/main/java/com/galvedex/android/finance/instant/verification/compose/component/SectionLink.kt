/*
 * Shows clickable link-style text in the blue theme colour, running the given callback on tap.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionLink(
    text: String,
    onLinkClick: () -> Unit
) {
    // Padding order matters: the top gap sits outside clickable, so it is not tappable, while the
    // inner vertical padding lies inside it and enlarges the touch target.
    Text(
        text,
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .clickable { onLinkClick() }
            .padding(vertical = ConstellationTheme.dimen.spacingSmall),
        color = ConstellationTheme.colors.blue500,
        style = Constellation.textStyle.bodyXS
    )
}
