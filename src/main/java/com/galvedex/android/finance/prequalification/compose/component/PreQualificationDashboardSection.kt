/*
 * Renders one pre-qualification dashboard section as an elevated card with a tappable accordion
 * header. When the section is expanded, the card also shows a progress label and bar, an
 * HTML-formatted subtitle and an optional call-to-action button. PreQualificationDashboardSection
 * keeps the expanded flag itself, seeded from uiState.open, and passes it to
 * PreQualificationAccordionHeader, whose click toggles it. The header shows a checkmark once
 * progress reaches 1, and otherwise a spacer of the same size. ProgressIndicator chooses its label
 * and bar color from the exact progress value, and both button styles call the same onCtaClick.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.finance.prequalification.R as PreQualificationR
import com.galvedex.android.finance.prequalification.compose.toAnnotatedString
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionUiState

/**
 * The header row, including its inner padding, is at least this tall, because heightIn comes
 * before padding; short header text still gets a tap target of at least this height.
 */
private val ACCORDION_HEADER_MIN_HEIGHT = 44.dp

/**
 * Displays a collapsible card for a [DashboardSectionUiState] section.
 * The details are displayed only when the section is expanded.
 */
@Composable
fun PreQualificationDashboardSection(
    uiState: DashboardSectionUiState,
    onCtaClick: () -> Unit,
) {
    // The two chained paddings add up, giving vertical spacingXSmall and horizontal spacingSmall
    // around the card, the same as one padding call with both values.
    ElevatedNeutralCard(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = ConstellationTheme.dimen.spacingXSmall
            )
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = 0.dp
            ),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = ConstellationTheme.dimen.spacingXSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember has no key, so uiState.open seeds the flag only on first composition. Later
            // uiState values with a different open flag do not reset it, and the user's toggles
            // survive recomposition.
            var isExpanded by remember { mutableStateOf(uiState.open) }
            // A null progress counts as 0, so the checkmark appears only at 1 or above. For
            // example, 0.5 or null hides it, while 1.0 shows it.
            val showIcon = (uiState.progress ?: 0f) >= 1f
            PreQualificationAccordionHeader(
                showIcon = showIcon,
                headerText = uiState.headerText,
                isExpanded = isExpanded,
                onClick = { isExpanded = !isExpanded }
            )

            if (isExpanded) { // display sub details only when expanded
                // The start inset is the sum of two theme spacings, so the details are indented
                // further than the header's own padding.
                Column(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingXLarge + ConstellationTheme.dimen.spacingXSmall,
                            end = ConstellationTheme.dimen.spacingXLarge,
                            top = 0.dp,
                            bottom = ConstellationTheme.dimen.spacingXSmall
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With no progress value, neither the status label nor the bar is shown, and
                    // only the subtitle and CTA remain.
                    uiState.progress?.let {
                        ProgressIndicator(
                            progress = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                        )
                    }
                    // The subtitle is parsed as legacy-mode HTML and converted to an
                    // AnnotatedString, so markup in subtitleText renders as styling in a Compose
                    // Text instead of appearing as raw tags.
                    Text(
                        text = HtmlCompat.fromHtml(uiState.subtitleText, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingMedium),
                        style = Constellation.textStyle.body,
                    )
                    // A null cta renders no button. Inside run, the ButtonState built from the CTA
                    // text is this, and it is passed to whichever button style is chosen.
                    uiState.cta?.let {
                        ButtonState(it.text).run {
                            // isPrimary selects a filled or an outlined button. The two styles
                            // carry different test tags so tests can tell them apart, but both
                            // invoke onCtaClick.
                            if (it.isPrimary) {
                                StyledFilledButton(
                                    buttonState = this,
                                    modifier = Modifier
                                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                                        .testTag("primary_button"),
                                    onClick = onCtaClick
                                )
                            } else {
                                StyledOutlinedButton(
                                    buttonState = this,
                                    modifier = Modifier
                                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                                        .testTag("secondary_button"),
                                    onClick = onCtaClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Displays a accordion header with optional icon, text, and chevron.
 * Rotates the chevron icon when expanded.
 */
@Composable
fun PreQualificationAccordionHeader(
    showIcon: Boolean,
    headerText: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chevron animates between 0 and -180 degrees, so the down-pointing drawable turns to
    // point up while the section is open.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) -180f else 0f,
        label = ""
    )
    // This label describes what a tap will do next: collapse when open and expand when closed. It
    // serves as the click action label and also as the chevron's content description.
    val onClickLabel = if (isExpanded) {
        stringResource(id = R.string.accordion_collapse_item)
    } else {
        stringResource(id = R.string.accordion_expand_item)
    }

    // clickable comes first in the chain, so the whole row responds to taps, including its
    // background and padding. Role.Button reports the row as a button to accessibility services.
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick,
                onClickLabel = onClickLabel,
                role = Role.Button,
            )
            .background(ConstellationTheme.colors.backgroundPrimary)
            .heightIn(min = ACCORDION_HEADER_MIN_HEIGHT)
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer uses the same 24dp size and end padding as the icon, so the header text
        // starts at the same horizontal position whether or not the checkmark is shown.
        if (showIcon) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_checkmark_circle_filled),
                contentDescription = stringResource(id = PreQualificationR.string.zhl_content_description_status_icon),
                modifier = Modifier
                    .padding(end = ConstellationTheme.dimen.spacingSmall)
                    .height(24.dp)
                    .width(24.dp),
                tint = colorResource(id = R.color.green_400)
            )
        } else {
            // Empty spacer instead of icon
            Spacer(
                modifier = Modifier
                    .padding(end = ConstellationTheme.dimen.spacingSmall)
                    .size(24.dp)
            )
        }
        // weight(1f) gives the text all the width the icon slots leave free, which keeps the
        // chevron pinned to the row's end.
        Text(
            text = headerText,
            modifier = Modifier.weight(1f),
            style = Constellation.textStyle.headingXS,
        )
        // The chevron reuses onClickLabel as its content description, so it always announces the
        // action a tap performs.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_chevron_down_filled),
            contentDescription = onClickLabel,
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingSmall)
                .rotate(chevronRotation)
                .size(ConstellationTheme.dimen.iconSizeSmall),
            tint = ConstellationTheme.colors.textPrimary
        )
    }
}

/**
 * Displays a progress indicator with dynamic label and color based on progress value.
 * Uses the link color until the progress is complete and green when 100% complete.
 */
@Composable
private fun ProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The checks use exact equality: only 0f reads as not started and only 1f as completed. Any
    // other value, such as 0.999 or 1.2, gets the in-progress label.
    val progressText = if (progress == 0f) {
        stringResource(id = PreQualificationR.string.l1_progress_bar_not_started)
    } else if (progress == 1f) {
        stringResource(id = PreQualificationR.string.l1_progress_bar_completed)
    } else {
        stringResource(id = PreQualificationR.string.l1_progress_bar_in_progress)
    }

    // The label and the bar are emitted as siblings into the caller's Column, so the label sits
    // above the bar. The caller's modifier applies only to the bar, so its top padding separates
    // the two.
    Text(
        text = progressText,
        style = Constellation.textStyle.bodySmallBold,
    )

    // As with the label, the green color is used only when progress is exactly 1f; every other
    // value, including values above 1, draws in the link color over the controlDefault track.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier
            .testTag("progress_indicator"),
        color = if (progress == 1f) {
            // User has completed this item, show green.
            ConstellationTheme.colors.green300
        } else {
            // User has not finished this item, show the link color.
            ConstellationTheme.colors.textLink
        },
        trackColor = ConstellationTheme.colors.controlDefault
    )
}
