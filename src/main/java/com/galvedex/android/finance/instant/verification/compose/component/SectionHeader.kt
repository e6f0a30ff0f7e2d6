/*
 * Renders a section's title block: a medium spacer, an optional small bold gray label, then the
 * main heading in the primary text color.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionHeader(sectionName: String? = null, sectionHeader: String) {
    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
    // When sectionName is null the label is skipped, so the heading sits right under the spacer
    // with only its extra-extra-small top padding.
    sectionName?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.coolGray500,
            style = Constellation.textStyle.bodySmallBold
        )
    }
    Text(
        text = sectionHeader,
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        color = ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.headingSmall
    )
}
