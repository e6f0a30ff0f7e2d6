/*
 * Draws the questionnaire header from viewState.page. A top app bar with a close button always
 * appears, and the button calls onExitButtonPressed. Below it, pages that are not terminal may
 * also show a header text and either a progress bar or a divider. The composable keeps no state of
 * its own, so the header changes only when a new view state is passed in.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
internal fun HeaderElement(
    viewState: QuestionnaireViewState,
    onExitButtonPressed: () -> Unit = {},
) {
    // The column stacks the app bar and the optional page header from the top, aligned to the
    // start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is left empty, so the only visible content of the bar is the close action on
        // the end side.
        TopAppBar(
            title = {},
            actions = {
                TextButton(
                    onClick = { onExitButtonPressed() },
                    modifier = Modifier.height(height = dimensionResource(id = R.dimen.miso_native_header_height)),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(id = R.string.close_miso_questionnaire),
                            tint = ConstellationTheme.colors.controlPrimary,
                        )
                    },
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary,
            ),
        )
        // A terminal page shows just the app bar, with no header text, progress bar or divider.
        if (!viewState.page.isTerminalPage) {
            // Pages without a header resource id skip the text, and the progress bar or divider
            // below still shows.
            viewState.page.headerResId?.let { headerResId ->
                Text(
                    text = stringResource(id = headerResId),
                    modifier = Modifier.padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = 0.dp,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXXSmall,
                    ),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodySmallBold,
                )
            }
            // The progress value is converted to Float once, and that value feeds both the
            // indicator and the colour check. The indicator reads it as a fraction, so 0.5 fills
            // half the width.
            viewState.page.headerProgress?.let { progress ->
                val progressFloat = progress.toFloat()
                LinearProgressIndicator(
                    progress = { progressFloat },
                    modifier = Modifier
                        .height(ConstellationTheme.dimen.spacingXXSmall)
                        .fillMaxWidth(),
                    color = if (progressFloat == 1F) {
                        // Green is used only when the progress equals exactly 1, so a value such
                        // as 0.99 still uses the primary control colour.
                        ConstellationTheme.colors.green400
                    } else {
                        ConstellationTheme.colors.controlPrimary
                    },
                    trackColor = ConstellationTheme.colors.controlDefault,
                )
            }
            // This check is the inverse of the progress check above, so a non-terminal page shows
            // either the progress bar or this divider, never both.
            if (viewState.page.headerProgress == null) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }
        }
    }
}
