/*
 * Shows a cost-and-fees block with three parts. First comes a horizontally scrolling row of unit
 * cost summary cards built from the state. Below it is a disclaimer line. When the link type is
 * custom, a trailing-chevron link button follows. Clicking that link sends two events through the
 * caller's handler: an analytics event first, then the type's own expansion event. The composable
 * keeps no state of its own and redraws from whatever state and type it is given.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent

/**
 * The caller's modifier goes only on the outer Column. The row always fills the width on its own.
 * A null type simply hides the link.
 */
@Composable
fun BdpCostsAndFeesHubContainer(
    state: BdpCostsAndFeesState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    type: HdpHubContainerExpansionLinkType?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall)
        ) {
            // Cards are keyed by their id, so ids in the list must be unique. A lazy list rejects
            // duplicate keys. An empty list leaves the row empty, but the disclaimer still shows.
            items(items = state.floorCostSummaryList, key = { it.id }) { item ->
                BdpUnitCostSummaryCard(item)
            }
        }
        Text(text = stringResource(R.string.bdp_caf_disclaimer), style = Constellation.textStyle.bodyXS)
        // Only the Custom link type renders anything here. A null type or any other subtype falls
        // through to the empty branch.
        when (type) {
            is HdpHubContainerExpansionLinkType.Custom -> {
                // PaddingValues() gives zero content padding, so the link lines up with the text
                // above it.
                ConfigurableBareButton(
                    buttonState = ButtonState(
                        text = type.linkText,
                        iconResId = ConstellationR.drawable.ic_cn_chevron_right_filled,
                        iconLocation = ButtonIconLocation.TRAILING
                    ),
                    contentPadding = PaddingValues(),
                    iconPadding = ConstellationTheme.dimen.iconSizeSmall
                ) {
                    // The analytics event is dispatched before the expansion event. This order
                    // lets it be recorded with this page and link name before the container
                    // expands.
                    eventHandler(
                        CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke(
                            sourcePage = "rental_building_details",
                            linkName = "bdp_hub"
                        )
                    )
                    eventHandler(type.expansionEvent)
                }
            }
            else -> {}
        }
    }
}
