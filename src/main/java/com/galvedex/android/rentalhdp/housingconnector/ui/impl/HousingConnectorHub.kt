/*
 * Renders the housing connector section as a hub card. HousingConnectorHub wraps the shared
 * HousingConnector content in an HdpSpokeCard and passes the state and event handler straight
 * through. The caller's modifier applies to the card. The inner content gets its own small-spacing
 * padding from the theme.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

@Composable
fun HousingConnectorHub(
    state: HousingConnectorState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes and places the card, not the inner content.
    HdpSpokeCard(
        modifier = modifier
    ) {
        // A fresh Modifier is used here so the caller's modifier is not applied a second time. The
        // padding insets the content from the card edge by the theme's small spacing.
        HousingConnector(
            state = state,
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            eventHandler = eventHandler,
        )
    }
}

private val state = HousingConnectorState(
    screeningCriteriaList = listOf("Screening Criteria 1", "Screening Criteria 2", "Screening Criteria 3"),
    additionalText = "<p><br />Please provide a Housing Connector <a target=\"_blank\" rel=\"noopener noreferrer nofollow\"" +
        "href=\"https://www.housingconnector.com/verification-letter" +
        "?tfa_206=zillow-morning-star-wa\"><u>Participant Letter of Support</u></a> " +
        "in order to receive the reduced screening criteria." +
        "<br /><br /><strong>Credit History</strong>. This property partner has not explicitly agreed to" +
        " waive credit history." +
        " Credit score and credit history are evaluated separately and the waived credit score doesn't " +
        "prevent this property partner from determining applicant eligibility based on their credit history. " +
        "Please inquire with the property regarding this component application screening.</p>"
)
