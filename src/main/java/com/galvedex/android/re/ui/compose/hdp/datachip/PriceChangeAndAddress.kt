/*
 * Renders an optional price-change label and an optional address as two chips, either side by side
 * or stacked. The public composable turns each present state into a content lambda. It computes
 * one expand flag and passes it both to the address chip and to the private container, so the chip
 * and the layout always agree. The container places whichever lambdas exist and adds a separator
 * only when both are present. If both states are null, an empty container is emitted.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Renders two data chips:
 * 1. Price change info (decrease, increase)
 * 2. Address info
 */
@Composable
fun PriceChangeAndAddress(
    state: PriceChangeAndAddressState,
    modifier: Modifier = Modifier,
    priceChangeOrIncreaseTextColor: Color = Constellation.color.text.neutral,
    priceCutTextColor: Color = colorResource(id = ControlsR.color.font_red_permanent),
    bottomSheetExpandProgress: (() -> Float)? = null,
) {
    // Computed once per composition from the optional progress provider. The same value sets the
    // container layout and is passed to AddressInfo.
    val canExpandDataChipContent: Boolean = canExpandDataChipContent(bottomSheetExpandProgress)
    // A lambda exists only when the state has a price change. A null lambda tells the container to
    // skip this slot and its separator.
    val priceChangeCompose: (@Composable () -> Unit)? = state.priceChange?.let { priceChangeState ->
        {
            with(priceChangeState) {
                // The prefix and the value are joined by a single space. For example, "Price cut:"
                // and "$500" give "Price cut: $500".
                val text = "$priceChangePrefix ${priceChange.text}"
                Text(
                    text = text,
                    modifier = Modifier
                        .semantics {
                            // Only override the description when one is provided.
                            priceChange.contentDescription?.let {
                                this.contentDescription = it
                            }
                        }
                        .testTag("TEST_TAG_PRICE_CHANGE_TEXT"),
                    fontWeight = FontWeight.SemiBold,
                    style = Constellation.textStyle.bodySmall.copy(
                        color = when (priceChangeState) {
                            is PriceChangeState.PriceChangeOrIncrease -> priceChangeOrIncreaseTextColor
                            is PriceChangeState.PriceCut -> priceCutTextColor
                        }
                    )
                )
            }
        }
    }

    // Built the same way as the price lambda: it is null when there is no address state, so the
    // container drops the address slot.
    val addressInfoCompose: (@Composable () -> Unit)? = state.addressState?.let { addressState ->
        {
            AddressInfo(
                state = addressState,
                canExpandDataChipContent = canExpandDataChipContent,
            )
        }
    }

    // Only the caller's modifier reaches the container. The inner chips use their own modifiers.
    PriceChangeAndAddressContainer(
        isExpanded = canExpandDataChipContent,
        priceChange = priceChangeCompose,
        address = addressInfoCompose,
        modifier = modifier
    )
}

/**
 * Lays out the two optional slots in order, price first and address second. Expanded mode stacks
 * them in a Column with a spacer between them. Collapsed mode puts them in a Row with a vertical
 * divider between them.
 */
@Composable
private fun PriceChangeAndAddressContainer(
    isExpanded: Boolean,
    priceChange: (@Composable () -> Unit)?,
    address: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier
) {
    if (isExpanded) {
        Column(
            modifier = modifier.testTag("price change and address column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer is nested inside the price branch, so it appears only when both slots
            // exist. A lone address gets no leading gap.
            priceChange?.let {
                it()
                address?.let {
                    Spacer(
                        Modifier
                            .size(
                                dimensionResource(id = R.dimen.homeinfo_wow_card_2nd_line_bottom_padding)
                            )
                            .testTag("price change and address spacer")
                    )
                }
            }
            address?.let { it() }
        }
    } else {
        // IntrinsicSize.Min takes the row's height from its children's minimum intrinsic heights,
        // so the divider has a bounded height to fill.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .testTag("price change and address row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            priceChange?.let {
                it()
                // The same rule as the Column: the divider is drawn only between two present
                // chips.
                address?.let {
                    VerticalLineDivider(Modifier.testTag("price change and address divider"))
                }
            }
            address?.let { it() }
        }
    }
}

/**
 * Sample state with both slots filled by a price cut and a long address. It exercises the
 * separator and text wrapping.
 */
private val EXAMPLE_STATE = PriceChangeAndAddressState(
    priceChange = PriceChangeState.PriceCut(
        priceChangePrefix = "Price cut:",
        priceChange = TextState("$500")
    ),
    addressState = AddressState(
        "123 Baxter Lane, Seattle, WA 98101 with extra length to demonstrate wrapping"
    )
)
