/*
 * Places a spacer and then a heading-styled subtitle in the primary text colour.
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
fun SectionSubTitle(subTitle: String) {
    // Both the Spacer and the Text go into the caller's layout, so they only stack vertically when
    // called inside a Column.
    Spacer(Modifier.height(ConstellationTheme.dimen.spacingMedium))
    Text(
        subTitle,
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        color = ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.headingXS
    )
}
