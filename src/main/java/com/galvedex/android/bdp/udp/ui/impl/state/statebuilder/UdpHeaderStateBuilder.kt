/*
 * Assembles the header shown for one floor plan: tags, a title, a price line with an optional
 * disclaimer, and a row of bed, bath and area highlights. build calls one private helper for each
 * part and takes its text from the string providers and the two use cases. The header builder
 * keeps no state of its own between calls. For shared or private plans the title comes first from
 * the student housing title; otherwise it falls back to the floor plan name, shaped by the unit
 * type.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpHeaderState
import com.galvedex.android.bdp.udp.ui.state.UdpHighlightIconText
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class UdpHeaderStateBuilder(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
    private val bdpUnitUseCase: BdpUnitUseCase,
) {

    /**
     * The price suffix follows isSharedOrPrivate: per person for shared or private plans, per
     * month otherwise. The disclaimer is set only when costs and fees are enabled, and a null
     * value leaves it out.
     */
    fun build(floorPlan: BdpFloorPlanDomain, isCostsAndFeesEnabled: Boolean): UdpHeaderState =
        UdpHeaderState(
            tagStateList = createTagStateList(floorPlan),
            title = getUnitHeaderTitle(floorPlan),
            priceText = unitSummaryTextUseCase.getFloorPriceText(
                floorPlan, if (floorPlan.isSharedOrPrivate) {
                    stringProvider.getString(R.string.bdp_udp_per_person)
                } else {
                    stringProvider.getString(R.string.bdp_udp_per_month)
                }
            ),
            priceDisclaimer = if (isCostsAndFeesEnabled) {
                stringProvider.getString(R.string.bdp_udp_price_disclaimer)
            } else {
                null
            },
            udpHighlightList = getUdpHighlights(floorPlan),
        )

    /**
     * Uses the student housing title only when the plan is shared or private and that title is
     * non-null. In every other case the name decides, and a null name gives a null title even if
     * the plan has units.
     */
    private fun getUnitHeaderTitle(
        bdpFloorPlanDomain: BdpFloorPlanDomain,
    ): String? =
        if (bdpFloorPlanDomain.isSharedOrPrivate) {
            bdpFloorPlanDomain.studentHousingTitle
        } else {
            null
        } ?: bdpFloorPlanDomain.name?.let { floorPlanName ->
            val title = unitSummaryTextUseCase.getUnitType(bdpFloorPlanDomain)
            when (title) {
                UnitType.SINGLE_UNIT -> {
                    // Only the first unit is used for a single-unit title; an empty unit list
                    // gives null here, and the helper then returns the plain name.
                    val currentUnit = bdpFloorPlanDomain.units.firstOrNull()
                    getSingleUnitHeaderTitle(
                        floorPlanName, currentUnit
                    )
                }
                UnitType.REPRESENTATIVE_UNIT -> floorPlanName
                UnitType.MULTIPLE_UNITS -> {
                    // The unit count is passed twice: once as the quantity that picks the plural
                    // form and once as a format argument. For example, a plan named A1 with 3
                    // units gets A1 and 3 as its arguments.
                    quantityStringProvider.getQuantityString(
                        resId = R.plurals.bdp_udp_multiple_unit_available,
                        quantity = bdpFloorPlanDomain.units.size,
                        floorPlanName,
                        bdpFloorPlanDomain.units.size,
                    )
                }
            }
        }

    private fun getSingleUnitHeaderTitle(floorPlanName: String, currentUnit: BdpUnitDomain?): String {
        // Without a unit the plain floor plan name is used
        if (currentUnit == null) {
            return floorPlanName
        }

        val unitNumber = currentUnit.unitNumber

        // A missing unit number leaves the name, a colon and a trailing space, for example "A1: ";
        // with unit number 204 the title is "A1: 204".
        var title = "$floorPlanName: ${unitNumber ?: ""}"

        // An available unit wraps the base title in the available-now string. Otherwise the date
        // is formatted with the pattern MMM d yyyy, and if no date comes back the base title is
        // kept unwrapped.
        if (bdpUnitUseCase.isUnitAvailable(currentUnit.availableFrom)) {
            title = stringProvider.getString(R.string.bdp_udp_single_unit_available_now, title)
        } else {
            val availableDateString =
                bdpUnitUseCase.getUnitAvailableDate(currentUnit.availableFrom, "MMM d yyyy")
            title = if (availableDateString != null) {
                stringProvider.getString(
                    R.string.bdp_udp_single_unit_available,
                    title,
                    availableDateString
                )
            } else {
                title
            }
        }
        return title
    }

    private fun getUdpHighlights(bdpFloorPlanDomain: BdpFloorPlanDomain): List<UdpHighlightIconText> {
        val udpHighlightIconText = mutableListOf<UdpHighlightIconText>()

        // A null bed count adds no bed entry. A count of 0 shows the studio string with no unit
        // text. Any other count shows the number itself, for example 2, with the plural bed label
        // chosen for quantity 2.
        bdpFloorPlanDomain.beds?.let { bedCount ->
            val bedTextId = if (bedCount != 0) {
                bedCount.toString()
            } else {
                stringProvider.getString(R.string.bdp_udp_studio)
            }

            val bedSubText = if (bedCount != 0) {
                quantityStringProvider.getQuantityString(R.plurals.bdp_udp_floor_plan_beds_unit, quantity = bedCount)
            } else {
                null
            }

            udpHighlightIconText.add(
                UdpHighlightIconText(
                    icon = drawable.ic_cn_bedroom_filled, numberString = bedTextId, unit = bedSubText
                )
            )
        }

        // The number shows the raw bath value through toString, so 1.5 appears as "1.5" and 2.0 as
        // "2.0". The plural form is picked from the rounded value, so 1.5 rounds to 2. A null
        // value adds no bath entry.
        bdpFloorPlanDomain.baths?.let { bathCount ->
            val bathSubText =
                quantityStringProvider.getQuantityString(R.plurals.bdp_udp_floor_plan_baths_unit, quantity = bathCount.roundToInt())
            udpHighlightIconText.add(
                UdpHighlightIconText(
                    icon = drawable.ic_cn_bathroom_filled, numberString = bathCount.toString(), unit = bathSubText
                )
            )
        }

        // The area entry is added unconditionally and last, so the list always holds at least this
        // one item, in the order beds, baths, area.
        udpHighlightIconText.add(
            UdpHighlightIconText(
                icon = drawable.ic_cn_square_feet_filled,
                numberString = unitSummaryTextUseCase.getFloorSqftText(bdpFloorPlanDomain),
                unit = stringProvider.getString(R.string.bdp_udp_floor_plan_sqft_unit)
            )
        )
        return udpHighlightIconText
    }

    private fun createTagStateList(bdpFloorPlanDomain: BdpFloorPlanDomain): List<UdpTagState> {
        // Student housing plans get a single gray off-campus housing tag; all other plans get an
        // empty tag list.
        if (bdpFloorPlanDomain.hasStudentHousing) {
            return listOf(
                UdpTagState(
                    stringProvider.getString(R.string.bdp_udp_off_campus_housing), TagType.GRAY
                )
            )
        } else {
            return emptyList()
        }
    }

}
