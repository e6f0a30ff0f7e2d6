/*
 * Renders a rental listing's attribution block in Jetpack Compose: a title, an avatar next to
 * contact text, and a row of call-to-action buttons. BdpListingAttribution lays out the outer
 * column and hands the contact text to ContactColumn and the buttons to CtaButtonBar. Each button
 * is built by CtaButton. Taps leave this code only as HdpUserEvent values passed to the caller's
 * eventHandler. Nothing is remembered between compositions, so what appears depends only on the
 * RentalListingAttributionState passed in.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.re.ui.compose.hdp.utils.deeplinkUri
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnMessageRental
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.rentals.RentalMessageLocation
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.AgentAvatar

private val state = RentalListingAttributionState(
    title = "Listed by management company",
    name = "Darth Vader",
    phoneNumber = "(123) 456-7890",
    businessName = "Death Star, Inc.",
)

/**
 * The caller's modifier is applied only to the outer Column, with full width added. The inner Row
 * and the button bar start from a fresh Modifier, so caller padding or tags affect only the whole
 * block.
 */
@Composable
fun BdpListingAttribution(
    state: RentalListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.bodySmallBold
        )
        // Centring vertically keeps the avatar level with the contact text, whether the column
        // shows one line or several.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AgentAvatar(
                name = state.name,
                photoUrl = state.photoUrl,
            )
            ContactColumn(state)
        }
        CtaButtonBar(state, eventHandler)
    }
}

@Composable
private fun ContactColumn(state: RentalListingAttributionState) {
    Column(
        modifier = Modifier.testTag("CONTACT_COLUMN"),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall),
        horizontalAlignment = Alignment.Start
    ) {
        val name = state.name
        val businessName = state.businessName

        // A placeholder appears only when both name and business name are null or blank. The phone
        // number then picks the wording. For example, a null name, an empty business name and the
        // phone "(123) 456-7890" show name_undisclosed. With no phone as well,
        // name_and_number_undisclosed is shown instead.
        if (name.isNullOrBlank() && businessName.isNullOrBlank()) {
            if (state.phoneNumber.isNullOrBlank()) {
                Text(
                    text = stringResource(id = R.string.name_and_number_undisclosed),
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodySmall
                )
            } else {
                Text(
                    text = stringResource(id = R.string.name_undisclosed),
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
        // Name and business name are checked separately, so when both are present they stack as
        // two lines, name first.
        if (!name.isNullOrBlank()) {
            Text(
                text = name,
                style = Constellation.textStyle.bodySmall
            )
        }
        if (!businessName.isNullOrBlank()) {
            Text(
                text = businessName,
                style = Constellation.textStyle.bodySmall
            )
        }
        // The verified-source content is drawn last and only when a provider is set. It renders
        // inside this column's spacing.
        state.verifiedSourceProvider?.BuildVerifiedSource()

    }
}

@Composable
private fun CtaButtonBar(
    state: RentalListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // deeplinkUri is read during composition and captured by the ask-a-question click lambda, so
    // the event carries the value from the latest composition.
    val referralUrl = deeplinkUri
    // The Row's height is set to IntrinsicSize.Min, and CtaButton fills that height. Together
    // these stretch every button to the height of the tallest, even when one label wraps.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = ConstellationTheme.dimen.spacingXSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Housing-connector listings get only the share button. All other listings get one or two
        // buttons, depending on the phone number.
        if (state.isHousingConnector) {
            CtaButton(
                text = stringResource(id = R.string.share_with_case_manager),
                onClick = { eventHandler(OnShareWithCaseManager) })
        } else {
            // The call button appears only for a non-null, non-blank number, and that exact string
            // is sent in OnPhoneNumberClicked.
            state.phoneNumber?.takeIf { it.isNotBlank() }?.let {
                CtaButton(
                    text = stringResource(id = R.string.cta_call_property),
                    onClick = { eventHandler(OnPhoneNumberClicked(it)) })
            }
            CtaButton(
                text = stringResource(id = R.string.cta_ask_a_question),
                onClick = {
                    eventHandler(
                        OnMessageRental(
                            referralUrl,
                            RentalMessageLocation.LISTING_ATTRIBUTION
                        )
                    )
                })
        }
    }
}

@Composable
private fun RowScope.CtaButton(
    text: String,
    onClick: () -> Unit,
) {
    // weight(1f) splits the row width evenly among the buttons, so each of two buttons takes half
    // of the width left after the spacing between them.
    StyledFilledButton(
        ButtonState(
            text = text
        ),
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
    ) {
        // The click is forwarded without changes. Any event or side effect comes from the lambda
        // CtaButtonBar built.
        onClick()
    }
}
