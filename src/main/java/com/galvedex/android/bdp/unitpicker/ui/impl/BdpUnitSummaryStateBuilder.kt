/*
 * Turns floor plan and unit domain objects into row states for the unit picker, with all text
 * resolved through the string and quantity providers. The floor plan overload yields a rental row
 * whenever it yields a row. The unit overload yields a rental row for units listed FOR_RENT and a
 * mixed row for any other listing type. In each builder a waitlisted building's message wins over
 * availability worked out from the data. Both overloads share mediaTags for the floor plan tag,
 * and the class keeps no state between calls.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState.UnitMixedSummaryState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState.UnitRentalSummaryState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Builds the unit picker's rows: one per floor plan (its rent range, size and how many units are
 * free), or one per unit of a mixed building. Without a zpid there is nothing to open: no row.
 */
class BdpUnitSummaryStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val summaryTextUseCase: BdpUnitSummaryTextUseCase,
    private val unitUseCase: BdpUnitUseCase,
    private val conversionUseCase: BdpUnitNumberConversionUseCase,
) {

    /**
     * The plan's unit list both decides whether there is an availability line and supplies the
     * count shown in it.
     */
    fun build(floorPlan: BdpFloorPlanDomain, isHousingConnector: Boolean, isWaitListed: Boolean): UnitSummaryState? {
        val zpid = floorPlan.zpid ?: return null
        // With units present and no waitlist, the count is passed twice: once to pick the plural
        // form and once as its format argument. For example, 3 units passes 3 and 3. With no units
        // and no waitlist the row gets no availability text.
        val availability = when {
            isWaitListed -> stringProvider.getString(R.string.bdp_unit_picker_waitlist)
            floorPlan.units.isNotEmpty() -> quantityStringProvider.getQuantityString(
                R.plurals.bdp_unit_picker_available_units, floorPlan.units.size, floorPlan.units.size,
            )
            else -> null
        }
        // A null photo URL becomes an empty string for the row, while mediaTags still gets the
        // original nullable value. The price text comes from the summary text use case, which
        // receives the per-month suffix to use.
        return UnitRentalSummaryState(
            zpid = zpid,
            photoUrl = floorPlan.photoUrl.orEmpty(),
            title = floorPlan.name,
            priceText = summaryTextUseCase.getFloorPriceText(floorPlan, stringProvider.getString(R.string.bdp_unit_picker_per_month)),
            sqftText = stringProvider.getString(R.string.bdp_unit_picker_sqft, summaryTextUseCase.getFloorSqftText(floorPlan)),
            availabilityText = availability,
            mediaTagStateList = mediaTags(floorPlan.photoUrl, isHousingConnector),
            isRoom = floorPlan.isSharedOrPrivate,
        )
    }

    /**
     * Every path below returns a state, even though the return type is nullable.
     */
    fun build(unit: BdpUnitDomain, isHousingConnector: Boolean, isWaitListed: Boolean): UnitSummaryState? {
        // The title and the sqft text are null when the unit has no number or no size. Both
        // branches below reuse them.
        val title = unit.unitNumber?.let { stringProvider.getString(R.string.bdp_unit_picker_unit, it) }
        val sqftText = unit.sqft?.let { stringProvider.getString(R.string.bdp_unit_picker_sqft, it.toString()) }
        // Any listing type other than FOR_RENT gets the mixed row, which shows a listing status
        // instead of availability.
        if (unit.listingType != UnitListingType.FOR_RENT) {
            // The mixed title is the converted price when there is one, otherwise the unit title.
            // The summary joins only the parts present. For example, a unit with 2 beds, no baths
            // and a size gives the title, "2 bd" and the sqft text, joined by " | ".
            return UnitMixedSummaryState(
                zpid = unit.zpid,
                photoUrl = unit.photoUrl.orEmpty(),
                title = unit.price?.let { conversionUseCase.convertNumberToPriceText(it) } ?: title,
                summaryText = listOfNotNull(title, unit.beds?.let { "$it bd" }, unit.baths?.let { "$it ba" }, sqftText)
                    .joinToString(" | "),
                listingStatusText = unit.listingType.displayName,
                mediaTagStateList = mediaTags(unit.photoUrl, isHousingConnector),
            )
        }
        // When the unit is neither waitlisted nor available now, its date is formatted as "MMM d"
        // and wrapped in the available-on text. If no date can be formatted, the row has no
        // availability text.
        val availability = when {
            isWaitListed -> stringProvider.getString(R.string.bdp_unit_picker_waitlist)
            unitUseCase.isUnitAvailable(unit.availableFrom) -> stringProvider.getString(R.string.bdp_unit_picker_available_now)
            else -> unitUseCase.getUnitAvailableDate(unit.availableFrom, "MMM d")
                ?.let { stringProvider.getString(R.string.bdp_unit_picker_available_on, it) }
        }
        // A unit without a price gets a null price text rather than a suffix alone.
        return UnitRentalSummaryState(
            zpid = unit.zpid,
            photoUrl = unit.photoUrl.orEmpty(),
            title = title,
            priceText = unit.price?.let {
                // The per-month string is appended directly, with no separator added here.
                conversionUseCase.convertNumberToPriceText(it) + stringProvider.getString(R.string.bdp_unit_picker_per_month)
            },
            sqftText = sqftText,
            availabilityText = availability,
            mediaTagStateList = mediaTags(unit.photoUrl, isHousingConnector),
            isRoom = unit.isRoomForRent,
        )
    }

    /** A "Floor plan" tag when there is a plan's picture; housing connector rows show none. */
    private fun mediaTags(photoUrl: String?, isHousingConnector: Boolean): List<UdpTagState> =
        if (photoUrl.isNullOrEmpty() || isHousingConnector) {
            emptyList()
        } else {
            // The list holds at most this one gray tag.
            listOf(UdpTagState(stringProvider.getString(R.string.bdp_unit_picker_floor_plan_tag), TagType.GRAY))
        }
}
