/*
 * Shows a full-screen error state with an icon, a heading, a centred body message and an outlined
 * retry button, stacked and centred in one column. It holds no state of its own. The only input is
 * the retry callback, which is handed to the button unchanged, so the caller decides what a retry
 * does.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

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

@Composable
fun ErrorScreen(onRetryClick: () -> Unit) {
    // fillMaxSize comes before background, so the secondary background colour covers the whole
    // screen. Both arrangements centre the group as a block in each direction.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable comes from the constellation R, while the content description comes from
        // the illuminate common R. Accessibility services read that localized text for the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(
                id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_general_contractor_wrench_icon_content_description
            )
        )
        // The small top padding keeps the heading apart from the icon, since the column adds no
        // spacing between children.
        Text(
            text = stringResource(
                id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_header
            ),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS
        )
        // The two padding calls stack: first a top gap, then side insets. TextAlign.Center is
        // needed because horizontalAlignment centres only the text box, not its wrapped lines.
        Text(
            text = stringResource(
                id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_body
            ),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        // ButtonState carries only the label here. Each tap calls onRetryClick directly, and the
        // medium top padding sets the button apart from the body text.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(
                    id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_cta_text
                )
            ),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            onClick = onRetryClick
        )
    }
}
