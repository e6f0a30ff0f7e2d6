/*
 * Renders a listing attribution block: an agent card, optional verified-source and office-hours
 * sections, then a row of call-to-action buttons. Data flows one way from the state into the child
 * composables. User taps leave only through eventHandler as HdpUserEvent values. The button row
 * chooses its buttons from isHousingConnector and phoneNumber, and every button takes an equal
 * share of the row width through RowScope weight.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnMessageRental
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.rentals.RentalMessageLocation
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * Fixed frame for the agent photo. The image inside is sized to 60% of the 70dp height, about
 * 42dp, so a thin margin stays around it within the 1dp border.
 */
private val AGENT_BOX_WIDTH = 200.dp
private val AGENT_BOX_HEIGHT = 70.dp

/**
 * Pinnacle listing attribution: agent card, optional verified source and office hours,
 * followed by the CTA button bar.
 */
@Composable
public fun BdpPinnacleListingAttribution(
    state: BdpPinnacleListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card is drawn when at least one of the three fields is non-null. With only a photo
        // URL, the card shows the framed image and a spacer but no text.
        if (state.photoUrl != null || state.businessName != null || state.contactName != null) {
            AgentCard(state = state)
        }

        // The spacer is inside let, so the gap below the verified source exists only when that
        // section is drawn.
        state.verifiedSourceProvider?.let { provider ->
            provider.BuildVerifiedSource()
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
        }

        // No spacer follows office hours here, so the CTA row's own vertical padding is the only
        // gap before the buttons.
        state.officeHoursProvider?.BuildBdpOfficeHours()

        CtaButtonBar(state, eventHandler)
    }
}

@Composable
private fun AgentCard(
    state: BdpPinnacleListingAttributionState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(
                    width = AGENT_BOX_WIDTH,
                    height = AGENT_BOX_HEIGHT
                )
                .border(
                    width = 1.dp,
                    color = ConstellationTheme.colors.gray300
                ),
            contentAlignment = Alignment.Center
        ) {
            // The avatar drawable serves both as the placeholder while the image loads and as the
            // fallback when loading fails.
            AsyncImage(
                model = state.photoUrl,
                contentDescription = stringResource(R.string.bdp_pinnacle_la_agent_icon_content_description),
                modifier = Modifier
                    .fillMaxHeight(.6f),
                placeholder = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar),
                error = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar)
            )
        }
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))

        // The nullable properties are copied into locals so the null checks below smart-cast them
        // to String. A smart cast on the state's properties read directly is not guaranteed.
        val businessName = state.businessName
        val contactName = state.contactName
        // There are three text layouts. If both names exist, the business name is the heading and
        // the contact name is body text below it. If only a contact name exists, it is promoted to
        // the heading style. If neither exists, no text is drawn. Both text cases end with a
        // spacingXSmall gap, made by a Spacer in one case and bottom padding in the other.
        if (businessName != null) {
            Text(
                text = businessName,
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.headingXS
            )
            if (contactName != null) {
                Text(
                    text = contactName,
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.body
                )
            }

            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        } else if (contactName != null) {
            Text(
                text = contactName,
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.headingXS
            )
        }
    }
}

/**
 * CTA bar for [BdpPinnacleListingAttribution]. Housing connector listings get a
 * share-with-case-manager button; other listings get a call button (when a phone number is
 * present) and an ask-a-question button.
 */
@Composable
private fun CtaButtonBar(
    state: BdpPinnacleListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Resolved during composition and captured by the ask-a-question click lambda, so the event
    // carries the value from the latest composition.
    val deeplinkUri = getDeeplinkUri()

    // The row's height is IntrinsicSize.Min and each button uses fillMaxHeight. Together these
    // give both buttons the height of the taller one when their labels wrap to different line
    // counts.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Housing connector listings show a single button, which spans the full row width because
        // of its weight.
        if (state.isHousingConnector) {
            CtaButton(
                text = stringResource(R.string.bdp_pinnacle_la_share_with_case_manager),
                onClick = {
                    eventHandler(OnShareWithCaseManager)
                }
            )
        } else {
            // Blank numbers count as absent. For example, "  " becomes null, so only the
            // ask-a-question button is drawn and it fills the whole row.
            val callNumber = state.phoneNumber?.takeIf { it.isNotBlank() }
            if (callNumber != null) {
                CtaButton(
                    text = stringResource(R.string.bdp_pinnacle_la_cta_call_property),
                    onClick = { eventHandler(OnPhoneNumberClicked(callNumber)) }
                )
            }
            CtaButton(
                text = stringResource(R.string.bdp_pinnacle_la_cta_ask_a_question),
                onClick = { eventHandler(OnMessageRental(deeplinkUri, RentalMessageLocation.LISTING_ATTRIBUTION)) }
            )
        }
    }
}

/**
 * RowScope is needed for weight(1f). With two buttons, each gets half of the width left after the
 * spacingXSmall gap.
 */
@Composable
private fun RowScope.CtaButton(
    text: String,
    onClick: () -> Unit
) {
    StyledFilledButton(
        state = ButtonState(text = text),
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        onClick = onClick
    )
}
