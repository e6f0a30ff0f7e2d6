/*
 * Draws the climate hub from a ClimateDataHubState: a heading, one ClimateRisk group per entry in
 * the state's list order, then the source name as a link. Tapping the link sends
 * OnClimateDataSourceClicked with the source URL through the eventHandler that
 * ClimateDataHubModule passes in. Neither composable keeps state of its own; both redraw only from
 * what they are given.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummaries
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The climate data hub: each risk with its icon, name and score, the insurance lines under it, and
 * the data source, whose link opens the source's page.
 */
@Composable
fun ClimateDataHub(
    state: ClimateDataHubState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // CLIMATE_DATA_HUB_TEST_TAG is a public constant, so UI tests can find the hub by the same
    // value.
    Column(
        modifier = modifier.fillMaxWidth().testTag(CLIMATE_DATA_HUB_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        Text(text = stringResource(R.string.climate_data_hub_title), style = Constellation.textStyle.headingSmall)
        // One group per risk, in the order in which the factory built them.
        state.climateData.forEach { ClimateRisk(it) }
        ComposableSingletonsClimateDataHub.lambda_1()
        // With no source name there is no link line at all, even if a URL exists.
        state.sourceName?.let { name ->
            Text(
                text = name,
                color = Constellation.color.text.link,
                style = Constellation.textStyle.body,
                modifier = Modifier.clickable(enabled = state.sourceUrl != null) {
                    // A name without a URL is still shown but can't be clicked. The null check is
                    // repeated here so the event always carries a non-null URL.
                    state.sourceUrl?.let { eventHandler(ClimateDataSpokeEvent.OnClimateDataSourceClicked(it)) }
                },
            )
        }
    }
}

/**
 * Shows one risk: a header row with icon, name and score, then a title and text for each insurance
 * line when the state implements InsuranceSummaries. Air and heat states don't implement it, so
 * they show only the header.
 */
@Composable
private fun ClimateRisk(state: ClimateDataState) {
    Column(verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // The icon has no content description; screen readers get the meaning from the name
            // text beside it.
            Icon(painter = painterResource(state.riskTitle.iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) makes the name take the free width, which pushes the score to the end of
            // the row.
            Text(text = state.riskTitle.title, style = Constellation.textStyle.bodyBold, modifier = Modifier.weight(1f))
            // Joins the score text and the label with a space, as in "6/10 Major".
            Text(text = "${state.severityLabel.scoreText} ${state.severityLabel.label}", style = Constellation.textStyle.body)
        }
        (state as? InsuranceSummaries)?.insuranceSummaries?.forEach { summary ->
            Text(text = summary.title, style = Constellation.textStyle.bodySmall)
            // Only the summary's title and description are drawn here; its tooltip field is not
            // read.
            Text(text = summary.description, style = Constellation.textStyle.body)
        }
    }
}

const val CLIMATE_DATA_HUB_TEST_TAG = "CLIMATE_DATA_HUB"
