/*
 * Draws a summary card for the costs-and-fees selector: a header row with a base-rent label and an
 * optional details link, a price line, a divider and a dropdown. SelectorSummaryCardContent looks
 * up the selected unit from the state's index. When that lookup succeeds, the unit's text and
 * price are used; otherwise labels and prices come from the selected bed list. The dropdown's
 * title and subtitle depend on whether any bed has a representative floor plan and on the
 * wait-list flag, and its count includes only unit item entries. Tapping the details link sends a
 * navigation event and then an analytics event through the same handler.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.impl.state.SelectorSummaryCardState
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesDropDownState
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.costsandfees.analytics.BdpCostsAndFeesAnalyticsEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.rentals.ui.OnBuildingUnitDetailsPage
import com.galvedex.android.hdp.rentals.ui.OnOpenHomeDetailsFromBdp

@Composable
fun SelectorSummaryCardContent(
    state: SelectorSummaryCardState,
    eventHandler: (HdpUserEvent?) -> Unit,
    modifier: Modifier = Modifier,
    onUnitClick: (Int) -> Unit,
){
    // getOrNull handles an out-of-range index, and the safe cast gives null when the entry there
    // is not a UnitSelectorItemState, so both cases fall back to bed-based text and price.
    val selectedUnit:UnitSelectorState.UnitSelectorItemState? =
        state.selectedUnitIndex?.let{
            state.selectedUnitSelectorStateList.getOrNull(it) as? UnitSelectorState.UnitSelectorItemState
        }
    val selectedBedList = state.selectedBedSelectorStateList

            Column(
                modifier = modifier.padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier) {
                    BaseRentText(
                        Modifier.weight(1f),
                        selectedUnitText = selectedUnit?.unitText,
                        selectedBedList)
                        // The link appears only for a selected unit that has a floor plan zpid or
                        // is mixed; otherwise the row holds only the base-rent text.
                        selectedUnit?.let {
                            if (it.floorPlanZpid != null || it.isMixedBdp) {
                                SeeUnitDetailsText(selectedUnit, Modifier.weight(1f), eventHandler)
                            }
                        }

                }
                // A selected unit's priceText wins; with no unit, or a unit whose priceText is
                // null, the price is built from the beds.
                val priceText = selectedUnit?.priceText
                    ?: getMinMaxPrice(selectedBedList)
                Text(
                    text = priceText,
                    style = Constellation.textStyle.headingXS
                )
                HorizontalLineDivider(modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall))
                // A single bed with a representative floor plan is enough to switch the dropdown
                // to its representative title and "available" subtitle.
                val hasRepresentativeBed = selectedBedList.any { it.hasRepresentativeFloorPlan }
                SelectorDropDown(buildDropDownState(state, hasRepresentativeBed), onUnitClick = onUnitClick)
            }
}

@Composable
private fun BaseRentText(modifier: Modifier, selectedUnitText: String?, selectedBedList:List<BedSelectorState>) {
    // Branches are checked in order, so a selected unit's text beats any bed data; a range uses
    // the first and last beds as listed, not sorted, e.g. beds listed as "Studio", "1 bd", "2 bd"
    // give a range from "Studio" to "2 bd".
    val baseRentText = when {
        selectedUnitText != null -> {
            stringResource(
                R.string.bdp_caf_base_rent_bed,
                selectedUnitText
            )
        }

        selectedBedList.isEmpty() -> {
            stringResource(R.string.bdp_caf_base_rent_default)

        }

        selectedBedList.size == 1 -> {
            stringResource(
                R.string.bdp_caf_base_rent_bed,
                selectedBedList.first().bedText
            )
        }

        else -> {
            stringResource(
                R.string.bdp_caf_base_rent_bed_range,
                selectedBedList.first().bedText, selectedBedList.last().bedText
            )
        }
    }

    Text(
        text = baseRentText,
        modifier = modifier,
        style = Constellation.textStyle.bodySmall
    )
}

@Composable
private fun getMinMaxPrice(selectedBedSelectorStateList: List<BedSelectorState>):String{
    // Picks the bed with the lowest non-null minPrice; max below picks the bed with the highest
    // non-null maxPrice, and the two may be different beds.
    val min:BedSelectorState? = selectedBedSelectorStateList
        .filter { it.minPrice!=null}
        .minByOrNull { it.minPrice?: Double.MAX_VALUE }
    val max = selectedBedSelectorStateList
        .filter { it.maxPrice!=null}
        .maxByOrNull { it.maxPrice?: 0.0 }
    // If even one bed lacks a maxPrice, the result is the open-ended "plus" form, whatever the
    // other beds' maxima.
    val hasNullMax = selectedBedSelectorStateList.any { it.maxPrice == null }
    val maxPrice = max?.maxPrice
    val minPriceText = min?.minPriceText
    // An empty list, or a cheapest bed without minPriceText, falls back to the default price
    // string.
    if(minPriceText==null) return stringResource(R.string.bdp_caf_default_price)
    val maxPriceText = max?.maxPriceText.orEmpty()
    return if (hasNullMax || maxPrice == null) {
        stringResource(R.string.bdp_caf_price_plus, minPriceText)
    } else {
        // Example: min bed minPrice 1500 ("$1,500"), max bed maxPrice 2000 ("$2,000") gives
        // "$1,500-$2,000"; if both prices were 1500 the result is just "$1,500".
        val suffix = if(maxPriceText.isNotEmpty() && min.minPrice!=maxPrice) "-$maxPriceText" else ""
        minPriceText + suffix
    }
}

@Composable
private fun SeeUnitDetailsText(
    unitSelectorItemState: UnitSelectorState.UnitSelectorItemState,
    modifier: Modifier,
    eventHandler: (HdpUserEvent?) -> Unit
){
    // Units with unit text get the unit-specific label; others get the generic one.
    val seeUnitDetailsText = if(unitSelectorItemState.unitText!=null){
        stringResource(R.string.bdp_caf_see_unit_details)
    }else{
        stringResource(R.string.bdp_caf_see_details)
    }
    // Remembered so the same source survives recomposition; with indication set to null the tap
    // shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Text(text = seeUnitDetailsText,
        modifier = modifier.clickable(indication = null,
            interactionSource = interactionSource,
            onClick = {
                //Unit specific
                val floorPlanZpid = unitSelectorItemState.floorPlanZpid
                if(floorPlanZpid!=null && !unitSelectorItemState.isMixedBdp){
                    // A mixed unit goes to home details even when it has a floor plan zpid; in
                    // both branches the analytics event is sent after the navigation event.
                    eventHandler(OnBuildingUnitDetailsPage(floorPlanZpid))
                } else{
                    eventHandler(OnOpenHomeDetailsFromBdp(unitSelectorItemState.zpid.toString()))
                }
                eventHandler(BdpCostsAndFeesAnalyticsEvent.ClickUnitDetailsButton)
            }
        ),
        color = ConstellationTheme.colors.textLink,
        textAlign = TextAlign.End,
        style = Constellation.textStyle.bodySmall,
        )
}

@Composable
private fun buildDropDownState(
    state: SelectorSummaryCardState,
    hasRepresentativeBed: Boolean
): BdpCostsAndFeesDropDownState {
    // Only UnitSelectorItemState entries are counted, but the whole list, including other entry
    // types, is passed to the dropdown.
    val unitSelectorItemSize =
        getUnitSelectorItemSize(state.selectedUnitSelectorStateList)

    val dropDownTitle = if (hasRepresentativeBed) {
        stringResource(R.string.bdp_caf_representative_dropdown_title)
    } else {
        stringResource(R.string.bdp_caf_dropdown_title)
    }

    // A representative bed takes precedence over the wait-list flag; in the plural branches the
    // count both selects the plural form and fills the format argument, e.g. 3 items give the "3"
    // form.
    val dropDownSubText = if (hasRepresentativeBed) {
        stringResource(R.string.bdp_caf_available, unitSelectorItemSize)
    } else if (state.isWaitListed) {
        pluralStringResource(R.plurals.bdp_caf_units, unitSelectorItemSize, unitSelectorItemSize)
    } else {
        pluralStringResource( R.plurals.bdp_caf_units_available, unitSelectorItemSize, unitSelectorItemSize)
    }
    return BdpCostsAndFeesDropDownState(
        dropdownTitle = dropDownTitle,
        dropdownSubText = dropDownSubText,
        selectorStateList = state.selectedUnitSelectorStateList,
        hasRepresentativeFloorPlan = hasRepresentativeBed,
        isWaitListed = state.isWaitListed,
    )
}

/**
 * Counts entries of the item subtype only, so an empty or item-free list gives 0.
 */
private fun getUnitSelectorItemSize(
    unitSelectorState: List<UnitSelectorState>
    ): Int = unitSelectorState
    .filterIsInstance<UnitSelectorState.UnitSelectorItemState>()
    .size
