/*
 * Renders a for-sale home's data chip in Compose as a full-width box holding a column of an
 * optional price-change tag, the price and unit facts, and the address, with a centered spinner
 * laid over them while loading. The public entry composable first reports expansion changes and a
 * one-time load event through the caller's handler. It then passes slices of one DataChipState to
 * the helpers, each of which draws nothing when its slice is null. fontDimensionResource turns
 * dimension resources into sp for the portrait price style, and EXAMPLE_STATE holds a filled-in
 * DataChipState with sample values.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip.forsale

import android.content.res.Configuration
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnitVertical
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.asTagType
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.datachip.canExpandDataChipContent
import com.galvedex.android.re.ui.compose.hdp.event.OnDataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * Only the address reads bottomSheetExpandProgress, while expansionState feeds only the expansion
 * event. Neither changes how the price or tag is laid out.
 */
@Composable
fun ForSaleDataChip(
    modifier: Modifier = Modifier,
    state: DataChipState,
    expansionState: BottomSheetExpansionBehavior = BottomSheetExpansionBehavior.DEFAULT,
    bottomSheetExpandProgress: (() -> Float)? = null,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Read during composition and captured by the effect below, which sends it with every
    // expansion event.
    val deeplinkUri = getDeeplinkUri()
    // Keyed on expansionState, so the event fires once on first composition and again each time a
    // different behavior value is passed in. Recomposing with the same value sends nothing.
    LaunchedEffect(expansionState) {
        eventHandler(
            OnChipExpansionChanged(
                expansionState,
                deeplinkUri,
            )
        )
    }
    // The Unit key makes this run once each time the chip enters composition, never on later
    // recompositions.
    LaunchedEffect(Unit) {
        eventHandler(OnDataChipLoaded)
    }
    // The Box lets the spinner be stacked over the Row. The offset moves the drawn content by the
    // dimension without changing the size the Box measures.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset(y = dimensionResource(id = R.dimen.fshdp_datachip_vertical_offset)),
        contentAlignment = Alignment.TopStart
    ) {
        // The test tag sits on the Row rather than the Box, so tests find the content area without
        // the loading overlay.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "FOR_SALE_DATA_CHIP_TEST_TAG"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f gives the column all of the Row's width left after other children, which
            // here is the whole width.
            Column(
                modifier = Modifier.weight(
                    weight = 1f,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Children are stacked in this order: the price-change tag, then the price and
                // units, then the address. Any of them may be absent.
                PriceChangeTag(state = state.priceChangeAndAddressState?.priceChange)
                DisplayPriceAndUnit(
                    state = state,
                    modifier = Modifier.fillMaxWidth()
                )
                DisplayAddress(
                    state = state.priceChangeAndAddressState?.addressState,
                    bottomSheetExpandProgress = bottomSheetExpandProgress
                )
            }
        }

        // Declared after the Row, so it is drawn on top of the content and centered in the Box.
        if (state.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun DisplayPriceAndUnit(
    state: DataChipState,
    modifier: Modifier = Modifier
) {
    // Copied into a local val so the null check below smart-casts it for the call.
    val priceAndUnitState = state.priceAndUnitState
    if (priceAndUnitState != null) {
        // Top padding is only applied when a BuyAbility label is shown
        val paddingTop = if (state.buyAbilityChipLabel.isNullOrBlank()) {
            // A null or blank label gives no top space, and any other label gives the default
            // spacing.
            Constellation.size.spacing.none
        } else {
            Constellation.size.spacing.default
        }
        val paddingModifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop, bottom = ConstellationTheme.dimen.spacingXSmall)
        val unitInfoPadding =
            dimensionResource(id = R.dimen.hdp_unit_info_padding_early_triage)

        // The custom heading style is built only in portrait, using sp sizes taken from
        // dimensions. In any other orientation, null is passed on.
        val priceTextStyle = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Constellation.textStyle.headingSmall.copy(
                fontSize = fontDimensionResource(id = R.dimen.custom_price_info_font_size_early_triage),
                lineHeight = fontDimensionResource(id = R.dimen.custom_price_info_font_line_height_early_triage)
            )
        } else {
            null
        }
        val verticalSpacing = dimensionResource(id = R.dimen.bottomsheet_vertical_spacing)
        // unitSpacerWidth reuses the body font size's number as dp, so a 16.sp body size gives a
        // 16.dp spacer.
        PriceAndUnitVertical(
            modifier = modifier.then(paddingModifier),
            priceAndUnit = priceAndUnitState,
            buyAbleLabel = state.buyAbilityChipLabel,
            showContentDescription = true,
            addPadding = false,
            gridUnitSize = unitInfoPadding,
            priceTextStyle = priceTextStyle,
            unitTextStyle = Constellation.textStyle.body,
            unitFontWeight = FontWeight.Bold,
            unitSpacerWidth = Constellation.textStyle.body.fontSize.value.dp,
            verticalArrangement = Arrangement.spacedBy(verticalSpacing)
        )
    } else if (state.showLoadingIndicator) {
        // When the price has not arrived but loading is shown, this square keeps the column from
        // collapsing under the spinner. With neither a price nor loading, nothing is drawn.
        Spacer(
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.custom_price_info_loading_indicator_height)
            )
        )
    }
}

/**
 * Draws nothing for a null state. Otherwise the progress lambda is handed to
 * canExpandDataChipContent to decide whether the address may expand.
 */
@Composable
fun DisplayAddress(
    state: AddressState?,
    bottomSheetExpandProgress: (() -> Float)? = null
) {
    if (state != null) {
        AddressInfo(
            state = state,
            canExpandDataChipContent = canExpandDataChipContent(bottomSheetExpandProgress),
            fontWeight = FontWeight.Normal,
            textStyle = Constellation.textStyle.body,
        )
    }
}

@Composable
private fun PriceChangeTag(state: PriceChangeState?) {
    if (state != null) {
        // The tag text joins the prefix and amount with one space, so "Price cut:" and "$10K" give
        // "Price cut: $10K".
        SmallTag(
            text = "${state.priceChangePrefix} ${state.priceChange.text}",
            type = state.asTagType(),
            modifier = Modifier
                .semantics {
                    // A content description is set only when the price change carries one. A null
                    // value leaves the semantics untouched.
                    state.priceChange.contentDescription?.let { contentDescription = it }
                }
                .padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                    bottom = dimensionResource(
                        com.galvedex.android.ui.base.R.dimen.homeinfo_wow_card_2nd_line_bottom_padding
                    )
                )
                .testTag(tag = "FOR_SALE_DATA_CHIP_PRICE_CHANGE_TEST_TAG"),
            false
        )
    }
}

/**
 * Reads a dp dimension and reuses its number as sp, so a 24dp resource becomes 24.sp. This lets
 * text sizes live in dimension files while still following the user's font scale. It only reads
 * resources, hence ReadOnlyComposable.
 */
@Composable
@ReadOnlyComposable
fun fontDimensionResource(@DimenRes id: Int): TextUnit = dimensionResource(id = id).value.sp
/**
 * The sample fills the price, units, price cut and address that the chip draws. It also fills
 * refiInfoState, which nothing in this chip reads.
 */
private val EXAMPLE_STATE = DataChipState(
    priceAndUnitState = PriceAndUnitState(
        priceInfo = PriceInfoState(
            price = TextState(
                "$450,000"
            )
        ),
        unitInfo = UnitInfoState(
            bedrooms = TextWithSuffix(TextState("2"), " bd"),
            bathrooms = TextWithSuffix(TextState("2.5"), " ba"),
            area = TextWithSuffix(TextState("1,248"), " sqft")
        ),
    ),
    priceChangeAndAddressState = PriceChangeAndAddressState(
        priceChange = PriceChangeState.PriceCut(
            priceChangePrefix = "Price cut:",
            priceChange = TextState("$10K"),
        ),
        addressState = AddressState(
            addressLine = "123 Baxter Lane, Seattle, WA 98101"
        )
    ),
    refiInfoState = RefiInfoState(
        refiEstimateLabel = "Refi:",
        refiEstimate = "$1900/mo",
        preapprovalText = "Get pre-qualified",
        tooltipText = "ToolTip text"
    )
)
