/*
 * Draws an upsell module from a MisoUpsellViewState, either wrapped in a bordered card or inline,
 * and reports call-to-action taps back through the sendEvent callback. MisoDefaultVariant chooses
 * the wrapper, InternalContent builds the column of header, estimate, tooltip link, body and
 * button, and the private helpers choose card mode and string resources from the variant. Only the
 * DefaultSpeed variant can turn on card mode or switch to the speed header and body strings. Every
 * other variant uses the plain strings and the inline layout. The open state of the explanation
 * dialog lives inside InternalContent and is never passed to the caller.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.impl.upsell.MisoUpsellVariant
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewState
import com.galvedex.android.miso.impl.upsell.MisoViewEvent
import com.galvedex.android.miso.upsell.impl.R
import com.galvedex.android.ui.formatters.CurrencyFormatter

/**
 * Entry point for the default variant. Both branches render the same InternalContent, so card mode
 * changes only the wrapper (padding, container color and a one-dp gray border), not the content.
 */
@Composable
internal fun MisoDefaultVariant(
    viewState: MisoUpsellViewState,
    sendEvent: (MisoViewEvent) -> Unit,
) {
    // InternalContent calls showAsCard again with the same viewState, so the wrapper and the
    // divider placement inside always agree.
    if (showAsCard(viewState)) {
        Card(
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingSmall)
                .testTag("MisoUpsellCardView"),
            colors = CardDefaults.cardColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary,
            ),
            border = BorderStroke(1.dp, ConstellationTheme.colors.gray300),
        ) {
            InternalContent(viewState, sendEvent)
        }
    } else {
        InternalContent(viewState, sendEvent)
    }
}

/**
 * The safe cast yields null for any variant other than DefaultSpeed, and the elvis turns that into
 * false. For example, DefaultSpeed with showAsCard true gives true, and any other variant gives
 * false.
 */
private fun showAsCard(viewState: MisoUpsellViewState) =
    (viewState.variant as? MisoUpsellVariant.DefaultSpeed)?.showAsCard ?: false

@Composable
private fun InternalContent(
    viewState: MisoUpsellViewState,
    sendEvent: (MisoViewEvent) -> Unit,
) {
    // remember keeps this flag across recompositions. It is set by the tooltip click and cleared
    // only by the dialog's dismiss callback.
    var shouldOpenDialog by remember { mutableStateOf(false) }

    if (shouldOpenDialog) {
        // While the flag is true, the dialog is emitted on every recomposition. Clearing the flag
        // in onDismissed removes it on the next recomposition.
        MisoAlertDialog(
            R.string.miso_estimated_market_value,
            R.string.miso_zestimate_explanation,
            onDismissed = {
                shouldOpenDialog = false
            },
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(bottom = ConstellationTheme.dimen.spacingSmall)
            .fillMaxWidth(),
    ) {
        // The top divider appears only in inline mode outside hub-and-spoke. In card mode the
        // divider sits below the header instead.
        if (!showAsCard(viewState) && !viewState.isHubAndSpoke) {
            HorizontalLineDivider(
                modifier = Modifier.testTag("MisoUpsell.Divider"),
            )
        }

        Text(
            text = stringResource(id = getDefaultHeaderRes(viewState)),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
            style = Constellation.textStyle.headingSmall,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                )
                .fillMaxWidth(),
        ) {
            if (showAsCard(viewState)) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(
                        bottom = ConstellationTheme.dimen.spacingSmall,
                    ),
                )
            }

            // When zestimate is null the value text is skipped entirely, and the tooltip link
            // follows the header divider directly. Otherwise the value is converted with toInt
            // before CurrencyFormatter formats it.
            viewState.zestimate?.toInt()?.let { it ->
                Text(
                    text = CurrencyFormatter().getFormattedValue(it),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    color = ConstellationTheme.colors.green500,
                    style = Constellation.textStyle.headingMedium,
                    textAlign = TextAlign.Center,
                )
            }

            // Tapping this link only flips the local flag. No event is sent through sendEvent for
            // it.
            Text(
                text = stringResource(id = R.string.miso_upsell_module_tooltip),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .clickable { shouldOpenDialog = true },
                color = ConstellationTheme.colors.textLink,
                style = Constellation.textStyle.finePrint,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(id = getDefaultBodyRes(viewState)),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )

            // The click handler passes the current viewState.variant inside OnCtaClicked, so the
            // receiver can tell which variant produced the tap.
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(id = R.string.miso_upsell_module_cta_button),
                ),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .fillMaxWidth(),
                onClick = { sendEvent.invoke(MisoViewEvent.OnCtaClicked(viewState.variant)) },
            )
        }
    }
}

/**
 * The body string depends only on the variant type, not on showAsCard. DefaultSpeed gets the speed
 * body even when it is shown inline.
 */
private fun getDefaultBodyRes(viewState: MisoUpsellViewState) =
    if (viewState.variant is MisoUpsellVariant.DefaultSpeed) {
        R.string.miso_upsell_module_body_speed
    } else {
        R.string.miso_upsell_module_body
    }

/**
 * This uses the same rule as the body helper, so the header and body always switch together
 * between the speed and plain strings.
 */
private fun getDefaultHeaderRes(viewState: MisoUpsellViewState) =
    if (viewState.variant is MisoUpsellVariant.DefaultSpeed) {
        R.string.miso_upsell_module_header_speed
    } else {
        R.string.miso_upsell_module_header
    }
