/*
 * Renders a full-width summary chip for a home as a vertical stack of optional sections, each
 * drawn only when its piece of DataChipState is present or its flag is set. DataChip sets up the
 * layout and hands the state and callbacks to the private Display helpers. Their call order fixes
 * the on-screen order: owned header, price and unit, price change and address, sale status,
 * refinance info, then the inline map. A progress indicator can be laid over the stack, and a
 * sample state at the end fills most sections with example text.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnit
import com.galvedex.android.hdp.framework.ui.datachip.state.AdditionalFactsState
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.re.ui.compose.hdp.InlineMapImage
import com.galvedex.android.ui.base.R

/**
 * Callbacks are only forwarded to the sections that use them. onDataChipLoaded is the one that
 * DataChip calls itself.
 */
@Composable
fun DataChip(
    state: DataChipState,
    modifier: Modifier = Modifier,
    onMapClicked: (() -> Unit)? = null,
    onRefiClick: (text: String) -> Unit,
    onRefinanceLoaded: () -> Unit,
    onDataChipLoaded: () -> Unit = {},
    onRefiTooltipClick: () -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
) {
    // The Unit key never changes, so this runs once each time DataChip enters composition.
    // Recompositions with a new state do not call onDataChipLoaded again.
    LaunchedEffect(Unit) {
        onDataChipLoaded()
    }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_DATA_CHIP"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column all of the row's width, because the row holds nothing
            // else.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reordering these calls reorders the sections on screen. A section whose state is
                // null adds nothing and leaves no gap.
                DisplayZillowOwnerHeader(state)
                DisplayPriceAndUnit(state)
                DisplayPriceChangeAndAddress(state, bottomSheetExpandProgress)
                DisplaySaleStatusAndMore(state)
                DisplayRefiInfo(state, onRefiClick, onRefinanceLoaded, onRefiTooltipClick)
                DisplayInlineMap(state, onMapClicked)
            }
        }
        // The indicator is drawn after the Row in the same Box, so it sits on top of the sections.
        // Modifier.align centers it, even though the Box aligns its other content to the top
        // start.
        if (state.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun DisplayInlineMap(state: DataChipState, onMapClicked: (() -> Unit)?) {
    // The map is shown only when isCompactWidthOrNull() returns true for the current window size
    // class. A present mapImageState is otherwise ignored.
    if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
        state.mapImageState?.also {
            // padding comes after the fixed size, so the start spacing is taken from inside the
            // 280.dp width. The image gets 280.dp minus spacing_small, and the clip rounds that
            // inner area.
            val modifier =
                Modifier
                    .width(280.dp)
                    .height(120.dp)
                    .padding(start = dimensionResource(ConstellationR.dimen.spacing_small))
                    .clip(RoundedCornerShape(2.dp))
                    .testTag("TEST_TAG_DATA_CHIP_MAP")
            // InlineMapImage always gets a non-null lambda. When onMapClicked is null, a click
            // does nothing.
            InlineMapImage(state = it, modifier = modifier, onMapClicked = { onMapClicked?.invoke() })
        }
    }
}

@Composable
private fun DisplayRefiInfo(
    state: DataChipState,
    onRefiClick: (text: String) -> Unit,
    onRefinanceLoaded: () -> Unit,
    onRefiTooltipClick: () -> Unit,
) {
    // With no refiInfoState, RefiInfo is not composed. None of the three refi callbacks can then
    // be triggered through this chip.
    state.refiInfoState?.also {
        val modifier =
            Modifier.padding(bottom = dimensionResource(R.dimen.homeinfo_wow_card_2nd_line_bottom_padding))
        RefiInfo(it, modifier, { linkText -> onRefiClick(linkText) }, onRefinanceLoaded, onRefiTooltipClick)
    }
}

@Composable
private fun DisplaySaleStatusAndMore(state: DataChipState) {
    state.saleStatusAndMoreState?.also { saleStatusAndMoreState ->
        SaleStatusAndMore(
            state = saleStatusAndMoreState,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.homeinfo_wow_card_2nd_line_bottom_padding)),
        )
    }
}

@Composable
private fun DisplayPriceAndUnit(state: DataChipState) {
    // also returns its receiver, so the run branch below is reached only when priceAndUnitState is
    // null.
    state.priceAndUnitState?.also {
        PriceAndUnit(
            priceAndUnitState = it,
            modifier = Modifier.padding(
                bottom = dimensionResource(R.dimen.homeinfo_wow_card_2nd_line_bottom_padding),
            ),
        )
    } ?: run {
        // While loading without price data, a 60.dp square spacer is placed where the price would
        // be, giving the column height for the overlaid indicator.
        if (state.showLoadingIndicator) {
            Spacer(modifier = Modifier.size(60.dp))
        }
    }
}

@Composable
private fun DisplayZillowOwnerHeader(state: DataChipState) {
    if (state.isZillowOwned) {
        // This uses a fixed 8.dp bottom padding, while the other sections take their spacing from
        // a dimension resource.
        ZillowOwnedHeader(modifier = Modifier.padding(bottom = 8.dp))
    }
}

@Composable
private fun DisplayPriceChangeAndAddress(
    state: DataChipState,
    bottomSheetExpandProgress: (() -> Float)? = null,
) {
    // bottomSheetExpandProgress is forwarded unchanged and may be null. Passing a lambda rather
    // than a Float leaves reading the current progress to PriceChangeAndAddress.
    state.priceChangeAndAddressState?.also {
        PriceChangeAndAddress(
            state = it,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.homeinfo_wow_card_2nd_line_bottom_padding)),
            bottomSheetExpandProgress = bottomSheetExpandProgress,
        )
    }
}

/**
 * The sample fills the price, price-change and address, sale-status and refi sections. It sets no
 * map image or loading state, so those fields keep whatever the DataChipState constructor gives
 * them.
 */
@Suppress("UnusedPrivateMember")
private val EXAMPLE_STATE = DataChipState(
    priceAndUnitState = PriceAndUnitState(
        priceInfo = PriceInfoState(price = TextState("$450,000"), estimatePriceLabel = "Est."),
        unitInfo = UnitInfoState(
            bedrooms = TextWithSuffix(TextState("2"), suffix = " bd"),
            bathrooms = TextWithSuffix(TextState("2.5"), suffix = " ba"),
            area = TextWithSuffix(TextState("1,248"), suffix = " sqft"),
        ),
    ),
    priceChangeAndAddressState = PriceChangeAndAddressState(
        PriceChangeState.PriceCut("Price cut:", TextState("$10K")),
        addressState = AddressState("123 Baxter Lane, Seattle, WA 98101 extra long to demonstrate wrapping"),
    ),
    saleStatusAndMoreState = SaleStatusAndMoreState(
        saleStatusState = SaleStatusState(R.drawable.home_active, "House For Sale"),
        additionalFactsState = AdditionalFactsState(
            "Sold on 4/15/21",
            "Zestimate\u00AE: $555,500",
        ),
    ),
    refiInfoState = RefiInfoState(
        refiEstimateLabel = "Refi:",
        refiEstimate = "$1250/mo",
        preapprovalText = "Get current rates",
    ),
)
