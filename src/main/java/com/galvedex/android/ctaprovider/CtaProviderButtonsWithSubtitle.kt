/*
 * Shows call-to-action buttons in a row or column, with a subtitle built from a tour time on the
 * primary button. The entry function skips empty lists and picks a layout by orientation. Each
 * layout uses the subtitle only when the first action is a tour contact with a non-empty time, and
 * otherwise hands off to the plain button layouts. ButtonsContent draws the primary button with a
 * subtitle and the others as outlined buttons, and reports each click as a ButtonClicked event.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton

@Composable
internal fun CtaProviderButtonsWithSubtitle(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
    orientation: Orientation,
) {
    // Both layouts call last() on the trimmed list, which throws on an empty list, so this guard
    // must come before dispatch.
    if (ctas.isEmpty()) return

    when (orientation) {
        Orientation.Horizontal -> {
            CtaProviderHorizontalButtonsWithSubtitle(
                ctas,
                ctaProviderEventListener
            )
        }

        Orientation.Vertical -> {
            CtaProviderVerticalButtonsWithSubtitle(
                ctas,
                ctaProviderEventListener
            )
        }
    }
}

/**
 * For input [A, B, C] the list becomes [B, A]. B is an outlined button on the left with 30% of the
 * width, A is the subtitled primary on the right with 70%, and C is not shown.
 */
@Composable
internal fun CtaProviderHorizontalButtonsWithSubtitle(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // Keep the first 2 CTAs, reversed so the primary one comes last.
    val limitedCtas = ctas.take(2).reversed()

    // After the reversal this is the first input action, or the only one if a single action was
    // passed.
    val primaryCta = limitedCtas.last()
    val nextAvailableTourTime = (primaryCta as? CtaButton.TourContactButton)?.nextAvailableTourTime
    // Without a time there is no subtitle, so the full list goes to the plain layout and this
    // function sends no displayed event.
    if (nextAvailableTourTime.isNullOrEmpty()) {
        CtaProviderHorizontalButtons(ctas, ctaProviderEventListener)
        return
    }

    // Keyed on Unit, so the event fires once when this branch enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        ctaProviderEventListener(
            CtaProviderEvent.ButtonsDisplayed(ctas = limitedCtas)
        )
    }

    // IntrinsicSize.Min gives the row the height of its tallest child, so fillMaxHeight stretches
    // the secondary button to match the subtitled primary.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest
            )
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        ButtonsContent(
            ctas = limitedCtas,
            primaryCtaIndex = limitedCtas.lastIndex,
            modifier = Modifier.weight(0.7f),
            secondaryCtaModifier = Modifier.weight(0.3f).fillMaxHeight(),
            ctaProviderEventListener = ctaProviderEventListener
        )
    }
}

/**
 * The first input action goes on top as the subtitled primary. Every remaining action is stacked
 * below it, and they share height equally through weight 1.
 */
@Composable
internal fun CtaProviderVerticalButtonsWithSubtitle(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // The first 2 CTAs, reversed so the primary one comes last; used for the tour time check and the displayed event.
    val limitedCtas = ctas.take(2).reversed()

    val primaryCta = limitedCtas.last()
    val nextAvailableTourTime = (primaryCta as? CtaButton.TourContactButton)?.nextAvailableTourTime
    if (nextAvailableTourTime.isNullOrEmpty()) {
        CtaProviderVerticalButtons(ctas, ctaProviderEventListener)
        return
    }

    LaunchedEffect(Unit) {
        ctaProviderEventListener(
            CtaProviderEvent.ButtonsDisplayed(ctas = limitedCtas)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.tightest,
                vertical = Constellation.size.spacing.tighter
            )
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Index 0 of the unreversed list is the same action that limitedCtas.last() checked above.
        ButtonsContent(
            ctas = ctas,
            primaryCtaIndex = 0,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            secondaryCtaModifier = Modifier.weight(1f).fillMaxWidth(),
            ctaProviderEventListener = ctaProviderEventListener
        )
    }
}

@Composable
private fun ButtonsContent(
    ctas: List<CtaButton>,
    primaryCtaIndex: Int,
    modifier: Modifier,
    secondaryCtaModifier: Modifier,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit
) {
    ctas.forEachIndexed { index, cta ->
        val subtitle = if (cta is CtaButton.TourContactButton) {
            // The tour time is the format string's only argument. Actions that are not tours get
            // an empty subtitle.
            String.format(
                stringResource(R.string.cta_provider_request_a_tour_subtitle_format),
                cta.nextAvailableTourTime
            )
        } else {
            ""
        }
        if (index == primaryCtaIndex) {
            CtaButtonWithSubtitle(
                title = cta.title,
                subtitle = subtitle,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                onClick = { ctaProviderEventListener(CtaProviderEvent.ButtonClicked(cta)) }
            )
        } else {
            // Secondary buttons show their shortTitle on one line with an ellipsis.
            ConfigurableOutlinedButton(
                state = ButtonState(buttonText = cta.shortTitle),
                modifier = secondaryCtaModifier,
                contentPadding = PaddingValues(ConstellationTheme.dimen.spacingXSmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = { ctaProviderEventListener(CtaProviderEvent.ButtonClicked(cta)) }
            )
        }
    }
}
