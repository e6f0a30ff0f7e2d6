/*
 * Turns the unit-features fragment of a building query into a facts-and-features group. Each
 * feature flag or enum value is looked up in a companion map of string resources, resolved through
 * the StringProvider into a label, and filed into one of six category lists. convertToDomain fills
 * all six lists, sorts each one, then wraps the non-empty ones as categories in a fixed order
 * under a unit header and disclaimer. The lists are local to each call, so the builder keeps no
 * state between calls apart from its string provider.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesUnitFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunicationType
import com.galvedex.android.webservices.queries.zggraph.type.FloorCoveringType
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

/**
 * Needs only a StringProvider, which resolves every label, header and disclaimer at call time.
 */
class BuildingFafUnitDomainBuilder(
    private val stringProvider: StringProvider,
) {
    // Returns null when there is no data or no category ends up with any entries.
    fun convertToDomain(
        data: BuildingFactsAndFeaturesUnitFeaturesFragment?,
    ): FafGroupDomain? {
        // Everything inside runs only for non-null data; a null fragment skips straight to the
        // final return null.
        data?.let {
            // Each list collects the labels for one output category and is sorted before it is
            // wrapped.
            val appliancesList = mutableListOf<FafPairDomain>()
            val coolingList = mutableListOf<FafPairDomain>()
            val flooringList = mutableListOf<FafPairDomain>()
            val heatingList = mutableListOf<FafPairDomain>()
            val internetSatelliteList = mutableListOf<FafPairDomain>()
            val otherList = mutableListOf<FafPairDomain>()

            // Yes adds a plain air-conditioning label. Any other value is looked up in
            // airConditioningMap; when found, its resolved label is passed as the argument of the
            // detail string resource. For example, Central resolves the central label and hands it
            // to the detail string. A null or unmapped value adds nothing.
            if (data.airConditioning == AirConditioning.Yes) {
                stringProvider.getString(R.string.bdp_faf_air_conditioning).let {
                    coolingList.add(generateFafPairDomain(it))
                }
            } else {
                airConditioningMap[data.airConditioning]?.let {
                    stringProvider.getString(it)
                }?.let {
                    val factValue = stringProvider.getString(
                        R.string.bdp_faf_air_conditioning_detail,
                        it,
                    )
                    coolingList.add(generateFafPairDomain(factValue))
                }
            }

            // The Boolean flags are nullable, so == true treats null the same as false and adds no
            // entry.
            if (data.hasCeilingFan == true) {
                stringProvider.getString(R.string.bdp_faf_ceiling_fan).let {
                    coolingList.add(generateFafPairDomain(it))
                }
            }

            if (data.hasFireplace == true) {
                stringProvider.getString(R.string.bdp_faf_fireplace).let {
                    otherList.add(generateFafPairDomain(it))
                }
            }

            if (data.isFurnished == true) {
                stringProvider.getString(R.string.bdp_faf_furnished_units).let {
                    otherList.add(generateFafPairDomain(it))
                }
            }

            if (data.hasPatioBalcony == true) {
                stringProvider.getString(R.string.bdp_faf_patio_balcony).let {
                    otherList.add(generateFafPairDomain(it))
                }
            }

            // mapNotNull drops types missing from applicationTypeMap, while duplicate types in the
            // input each add their own entry.
            data.appliances?.mapNotNull {
                applicationTypeMap[it]
            }?.forEach {
                stringProvider.getString(it).let {
                    appliancesList.add(generateFafPairDomain(it))
                }
            }

            data.floorCoverings?.mapNotNull {
                floorCoveringTypeMap[it]
            }?.forEach {
                stringProvider.getString(it).let {
                    flooringList.add(generateFafPairDomain(it))
                }
            }

            // Heating is a single value, so it yields at most one entry; a null or unmapped source
            // leaves the heating category empty.
            heatingSourceTypeMap[data.heatingSource]?.let {
                heatingList.add(generateFafPairDomain(stringProvider.getString(it)))
            }

            data.communicationTypes?.mapNotNull {
                communicationTypeMap[it]
            }?.forEach {
                stringProvider.getString(it).let {
                    internetSatelliteList.add(generateFafPairDomain(it))
                }
            }

            // Sorting runs after all additions, so cooling entries from air conditioning and the
            // ceiling fan end up in label order rather than insertion order.
            sort(appliancesList)
            sort(coolingList)
            sort(flooringList)
            sort(heatingList)
            sort(internetSatelliteList)
            sort(otherList)

            // The argument order here fixes the category display order. The header and disclaimer
            // are resolved even when the group is later discarded.
            FafGroupDomain(
                header = stringProvider.getString(R.string.bdp_faf_unit_title),
                groupHeadingDisclaimer = stringProvider.getString(R.string.bdp_faf_unit_disclaimer),
                categories = listOfNotNull(
                    toCategoryDomainIfNotEmpty(appliancesList, R.string.bdp_faf_appliances),
                    toCategoryDomainIfNotEmpty(coolingList, R.string.bdp_faf_cooling),
                    toCategoryDomainIfNotEmpty(flooringList, R.string.bdp_faf_flooring),
                    toCategoryDomainIfNotEmpty(heatingList, R.string.bdp_faf_heating),
                    toCategoryDomainIfNotEmpty(internetSatelliteList, R.string.bdp_faf_internet_satellite),
                    toCategoryDomainIfNotEmpty(otherList, R.string.bdp_faf_other),
                ),
            ).let {
                // categories comes from listOfNotNull and so is never null; the check really means
                // at least one list had an entry, and return exits the whole function from inside
                // let.
                if (!it.categories.isNullOrEmpty()) {
                    return it
                }
            }
        }

        return null
    }

    /**
     * Returns null for an empty list so that listOfNotNull in convertToDomain drops the category
     * entirely.
     */
    private fun toCategoryDomainIfNotEmpty(pairList: List<FafPairDomain>, @StringRes resId: Int): FafCategoryDomain? {
        return if (pairList.isNotEmpty()) {
            FafCategoryDomain(
                header = stringProvider.getString(resId),
                items = pairList
            )
        }
        else {
            null
        }
    }

    /**
     * Only factValue is set, so each entry carries just its label.
     */
    private fun generateFafPairDomain(label: String): FafPairDomain {
        return FafPairDomain(
            factValue = label,
        )
    }

    /**
     * Orders by label using String's natural, case-sensitive comparison; for example [Washer,
     * Dryer] becomes [Dryer, Washer]. Lists of zero or one entries are left untouched.
     */
    private fun sort(list: MutableList<FafPairDomain>) {
        if (list.size > 1) {
            list.sortBy(FafPairDomain::factValue)
        }
    }

    /**
     * Lookup tables from query enum values to string resources; convertToDomain skips any value
     * absent from its table.
     */
    private companion object {
        /**
         * AirConditioning.Yes is handled before this lookup, so it has no entry here.
         */
        private val airConditioningMap = mapOf(
            AirConditioning.Central to R.string.bdp_faf_central,
            AirConditioning.Wall to R.string.bdp_faf_wall,
            AirConditioning.Window to R.string.bdp_faf_window,
        )

        private val applicationTypeMap = mapOf(
            ApplianceType.Refrigerator to R.string.bdp_faf_refrigerator,
            ApplianceType.Freezer to R.string.bdp_faf_freezer,
            ApplianceType.Oven to R.string.bdp_faf_oven,
            ApplianceType.Range to R.string.bdp_faf_range,
            ApplianceType.MicrowaveOven to R.string.bdp_faf_microwave_oven,
            ApplianceType.Dishwasher to R.string.bdp_faf_dishwasher,
            ApplianceType.GarbageDisposal to R.string.bdp_faf_garbage_disposal,
            ApplianceType.Washer to R.string.bdp_faf_washer,
            ApplianceType.Dryer to R.string.bdp_faf_dryer,
            ApplianceType.WasherDryerHookups to R.string.bdp_faf_washer_dryer_hookups,
            ApplianceType.ConvectionOven to R.string.bdp_faf_convection_oven,
            ApplianceType.DoubleOven to R.string.bdp_faf_double_oven,
            ApplianceType.TrashCompactor to R.string.bdp_faf_trash_compactor
        )

        private val floorCoveringTypeMap = mapOf(
            FloorCoveringType.Carpet to R.string.bdp_faf_carpet,
            FloorCoveringType.Concrete to R.string.bdp_faf_concrete,
            FloorCoveringType.Hardwood to R.string.bdp_faf_hardwood,
            FloorCoveringType.Softwood to R.string.bdp_faf_softwood,
            FloorCoveringType.Laminate to R.string.bdp_faf_laminate,
            FloorCoveringType.Linoleum to R.string.bdp_faf_linoleum,
            FloorCoveringType.Vinyl to R.string.bdp_faf_vinyl,
            FloorCoveringType.Slate to R.string.bdp_faf_slate,
            FloorCoveringType.Tile to R.string.bdp_faf_tile
        )

        /**
         * Other maps to its own resource like the other listed sources, so it still yields one
         * heating entry.
         */
        private val heatingSourceTypeMap = mapOf(
            HeatingSourceType.Electric to R.string.bdp_faf_heating_electric,
            HeatingSourceType.Gas to R.string.bdp_faf_gas,
            HeatingSourceType.HeatPump to R.string.bdp_faf_heat_pump,
            HeatingSourceType.Oil to R.string.bdp_faf_oil,
            HeatingSourceType.PropaneButane to R.string.bdp_faf_propane_butane,
            HeatingSourceType.Solar to R.string.bdp_faf_solar,
            HeatingSourceType.Other to R.string.bdp_faf_available,
        )

        private val communicationTypeMap = mapOf(
            CommunicationType.BuildingWideWireless to R.string.bdp_faf_building_wide_wireless,
            CommunicationType.Cable to R.string.bdp_faf_cable,
            CommunicationType.HighSpeedInternet to R.string.bdp_faf_high_speed_internet,
            CommunicationType.SatelliteTV to R.string.bdp_faf_satellite_tv,
        )
    }
}
