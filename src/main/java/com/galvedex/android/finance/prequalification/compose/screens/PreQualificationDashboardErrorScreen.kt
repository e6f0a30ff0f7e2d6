/*
 * Shows a full-screen error page with an icon, header, body text and an outlined retry button, all
 * stacked and centered. It holds no state and reads all content from shared resources. Its only
 * output is onRetryClick, invoked when the button is tapped, which leaves the retry behaviour to
 * the caller.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.R as IlluminateR

@Composable
fun PreQualificationDashboardErrorScreen(
    onRetryClick: () -> Unit
) {
    // The padding comes before the background, so the secondary background color fills only the
    // inner area. The horizontal XLarge strips on each side stay outside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ConstellationTheme.dimen.spacingXLarge)
            .background(ConstellationTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable comes from the constellation library's R, while every string comes from the
        // aliased IlluminateR. Moving a resource means updating the matching import.
        Image (
            painter = painterResource(R.drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(id = IlluminateR.string.zg_illuminate_general_contractor_wrench_icon_content_description)
        )

        Text(
            text = stringResource(id = IlluminateR.string.zg_illuminate_error_header),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS
        )

        // Only the body sets TextAlign.Center, so wrapped body lines are centered. The column's
        // alignment only centers each text block as a whole.
        Text(
            text = stringResource(id = IlluminateR.string.zg_illuminate_error_body),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // Each tap calls onRetryClick directly, with no state kept here between taps.
        StyledOutlinedButton(
            state = ButtonState(text = stringResource(id = IlluminateR.string.zg_illuminate_error_cta_text)),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            onClick = onRetryClick
        )
    }
}
