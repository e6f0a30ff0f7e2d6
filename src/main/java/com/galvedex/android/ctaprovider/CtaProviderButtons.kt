/*
 * Lays out at most three CTA buttons, either side by side in a row or stacked in a column, with
 * the first drawn as the filled primary button and the rest outlined. Each layout reports the
 * buttons it shows through one ButtonsDisplayed event, and each button reports its click as
 * ButtonClicked. Both events go to the same listener, so the caller handles display and clicks in
 * one place. An empty list draws nothing and reports nothing.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton

/** At most this many buttons show in one row or column. */
private const val MAX_CTAS = 3

/**
 * The CTAs side by side in one row, the first as the primary (filled) button. A full row uses the
 * short titles so the buttons fit.
 */
@Composable
internal fun CtaProviderHorizontalButtons(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // Returning before the effect means an empty list sends no ButtonsDisplayed event.
    if (ctas.isEmpty()) return
    // take keeps the first three in server order. For example, five CTAs show the first three, and
    // the report lists just those three.
    val shownCtas = ctas.take(MAX_CTAS)
    // The effect is keyed on the shown list, so recomposing with equal buttons does not report
    // again. A changed list, such as one from a finished load, reports once more.
    LaunchedEffect(shownCtas) {
        ctaProviderEventListener(CtaProviderEvent.ButtonsDisplayed(ctas = shownCtas))
    }
    // Short titles are used only when the row is full. Three buttons use their short titles, while
    // two keep their full titles. Because shownCtas is capped at MAX_CTAS, this check holds
    // exactly at three.
    val useShortTitles = shownCtas.size >= MAX_CTAS
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.tighter, vertical = Constellation.size.spacing.tightest),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        // Each button has weight 1f, so n buttons split the row width equally. Index 0 becomes the
        // primary button.
        shownCtas.forEachIndexed { index, cta ->
            CtaProviderButton(
                cta = cta,
                title = if (useShortTitles) cta.shortTitle else cta.title,
                isPrimary = index == 0,
                modifier = Modifier.weight(1f),
                ctaProviderEventListener = ctaProviderEventListener
            )
        }
    }
}

/**
 * The CTAs stacked in one column with full titles, the first as the primary (filled) button.
 */
@Composable
internal fun CtaProviderVerticalButtons(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // An empty list leaves the column out and sends no event.
    if (ctas.isEmpty()) return
    val shownCtas = ctas.take(MAX_CTAS)
    // This is keyed the same way as the row's effect, so only a changed list reports again.
    LaunchedEffect(shownCtas) {
        ctaProviderEventListener(CtaProviderEvent.ButtonsDisplayed(ctas = shownCtas))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.tightest, vertical = Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // Every button fills the column width, so full titles are kept whatever the count.
        shownCtas.forEachIndexed { index, cta ->
            CtaProviderButton(
                cta = cta,
                title = cta.title,
                isPrimary = index == 0,
                modifier = Modifier.fillMaxWidth(),
                ctaProviderEventListener = ctaProviderEventListener
            )
        }
    }
}

/**
 * Draws one button, filled when primary and outlined otherwise. Only the outlined button is
 * limited to one line ending in an ellipsis.
 */
@Composable
private fun CtaProviderButton(
    cta: CtaButton,
    title: String,
    isPrimary: Boolean,
    modifier: Modifier,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // The click wraps the button itself, so the listener knows which CTA was tapped and has its
    // url or phone number.
    val onClick = { ctaProviderEventListener(CtaProviderEvent.ButtonClicked(cta)) }
    if (isPrimary) {
        ConfigurableFilledButton(state = ButtonState(buttonText = title), modifier = modifier, onClick = onClick)
    } else {
        ConfigurableOutlinedButton(
            state = ButtonState(buttonText = title),
            modifier = modifier,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onClick = onClick
        )
    }
}
