/*
 * Renders the off-market data chip: a full-width box holding an optional sale-status tag, the
 * price and unit block and the address, with a centered progress indicator drawn over them while
 * state.showLoadingIndicator is true. When it enters composition it sends an expansion event and a
 * loaded event through eventHandler. The expansion event is sent again each time expansionState
 * changes. A private helper draws the price and unit block, or reserves space while loading with
 * no price yet.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip.offmarket

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnitVertical
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.datachip.forsale.DisplayAddress
import com.galvedex.android.re.ui.compose.hdp.datachip.forsale.fontDimensionResource
import com.galvedex.android.re.ui.compose.hdp.event.OnDataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImageTag
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * Sample state with price, Zestimate label, bedroom, bathroom and area text set; every other
 * DataChipState field keeps its constructor default.
 */
private val EXAMPLE_STATE = DataChipState(
    priceAndUnitState = PriceAndUnitState(
        priceInfo = PriceInfoState(
            price = TextState("\$450,000"),
            estimatePriceLabel = "Zestimate:",
        ),
        unitInfo = UnitInfoState(
            bedrooms = TextWithSuffix(value = TextState("2"), suffix = " bd"),
            bathrooms = TextWithSuffix(value = TextState("2.5"), suffix = " ba"),
            area = TextWithSuffix(value = TextState("1,248"), suffix = " sqft"),
        ),
    ),
)

@Composable
fun OffMarketDataChip(
    state: DataChipState,
    modifier: Modifier = Modifier,
    expansionState: BottomSheetExpansionBehavior = BottomSheetExpansionBehavior.DEFAULT,
    bottomSheetExpandProgress: (() -> Float)? = null,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Read during composition and captured by the expansion effect, so each OnChipExpansionChanged
    // carries the URI current when that effect launched.
    val currentDeeplinkUri = getDeeplinkUri()

    // Keyed on expansionState, this runs on first composition and again whenever a different
    // expansionState value arrives, reporting each change once.
    LaunchedEffect(expansionState) {
        eventHandler(OnChipExpansionChanged(expansionState, currentDeeplinkUri))
    }

    // Keyed on Unit, this runs once per entry into composition; OnDataChipLoaded repeats only if
    // the chip leaves and re-enters composition.
    LaunchedEffect(Unit) {
        eventHandler(OnDataChipLoaded)
    }

    // The offset shifts where the content is drawn without changing its measured size, so
    // surrounding layout is not pushed by the offset amount.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset(0.dp, dimensionResource(R.dimen.fshdp_datachip_vertical_offset)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OFF_MARKET_DATA_CHIP_TEST_TAG"),
        ) {
            // weight(1f) gives the column all width the row has left.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The tag appears only when saleStatusAndMoreState, saleStatusState,
                // saleStatusText and bitmapResource are all non-null; any null skips it without
                // reserving space.
                state.saleStatusAndMoreState?.saleStatusState?.let {
                    it.saleStatusText?.let { saleStatusText ->
                        it.bitmapResource?.let { bitmapResource ->
                            MediaImageTag(
                                MediaImageTagState(saleStatusText, null, bitmapResource)
                            )
                        }
                    }
                }
                DisplayOffMarketPriceAndUnit(state)
                DisplayAddress(state.priceChangeAndAddressState?.addressState, bottomSheetExpandProgress)
            }
        }
        // Declared after the row inside the Box, so the indicator is drawn on top of the chip
        // content at its centre.
        if (state.showLoadingIndicator) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@Suppress("LongParameterList", "LongMethod")
private fun DisplayOffMarketPriceAndUnit(
    state: DataChipState,
    modifier: Modifier = Modifier
) {
    val priceAndUnitState = state.priceAndUnitState
    // Three cases: price state present draws the block even while loading; price absent and
    // loading draws a spacer so the chip keeps height; price absent and not loading draws nothing.
    if (priceAndUnitState != null)
        PriceAndUnitVertical(
            modifier = modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
            priceAndUnit = priceAndUnitState,
            showContentDescription = true,
            gridUnitSize = dimensionResource(R.dimen.hdp_unit_info_padding_early_triage),
            priceTextStyle =
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Constellation.textStyle.headingSmall.copy(
                        fontSize = fontDimensionResource(R.dimen.custom_price_info_font_size_early_triage_omhdp),
                        lineHeight = fontDimensionResource(R.dimen.custom_price_info_font_line_height_early_triage_omhdp)
                    )
                } else {
                    null
                },
            unitTextStyle = Constellation.textStyle.body,
            unitFontWeight = FontWeight.Bold,
            addPadding = false,
            unitSpacerWidth = Constellation.textStyle.body.fontSize.value.dp,
            addPlaceHolderIfUnitValueEmpty = true,
            showStatusTag = false,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.bottomsheet_vertical_spacing)),
        )
    else if (state.showLoadingIndicator) {
        // A square whose sides both equal the loading indicator height resource.
        Spacer(
            Modifier.size(
                dimensionResource(R.dimen.custom_price_info_loading_indicator_height)
            )
        )
    }
}
