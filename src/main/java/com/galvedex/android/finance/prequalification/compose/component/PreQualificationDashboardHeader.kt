/*
 * Renders the top of the pre-qualification dashboard from a DashboardHeaderUiState as a
 * left-aligned column on the theme's primary background. The heading text arrives as HTML and is
 * always shown. The subtitle and the action link appear only when their state values are present.
 * Tapping the link reports back through onModal, and the caller decides what follows.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.text.HtmlCompat

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.compose.toAnnotatedString
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderUiState

@Composable
fun PreQualificationDashboardHeader(
    uiState: DashboardHeaderUiState,
    onModal: () -> Unit
) {
    // The legacy mode turns the HTML into a Spanned, which toAnnotatedString then converts so
    // Compose Text can keep the styling.
    val headerText = HtmlCompat.fromHtml(uiState.headerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(ConstellationTheme.colors.backgroundPrimary)
    ) {
        // The chained paddings add together: small spacing above and on both sides, with nothing
        // below, since the next row supplies its own gap.
        Text(
            text = headerText.toAnnotatedString(),
            style = Constellation.textStyle.headingSmall,
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
        )
        // When headerSubtitle is null, this row is skipped entirely and no empty space is left in
        // its place.
        uiState.headerSubtitle?.let {
            Text(
                text = it,
                style = Constellation.textStyle.body,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall, bottom = ConstellationTheme.dimen.spacingSmall)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            )
        }
        // The link shows only when both actionModal and its title are non-null. Padding is applied
        // before clickable, so taps on the padding area do not trigger the callback.
        uiState.actionModal?.title?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodyXS,
                color = ConstellationTheme.colors.blue500,
                modifier = Modifier
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .clickable {
                        // No data is passed back; the caller must already hold whatever the modal
                        // needs.
                        onModal()
                    }
            )
        }
    }
}
