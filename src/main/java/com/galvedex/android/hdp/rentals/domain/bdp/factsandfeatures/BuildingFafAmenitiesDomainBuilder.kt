/*
 * Turns a building amenities query fragment into a grouped list of localized amenity labels, or
 * null when there is nothing to show. convertToDomain fills eight local category lists from the
 * fragment. Each Boolean flag that is true adds one fixed label. Each enum list is translated
 * through the companion maps, and null or unmapped entries are dropped. Each list is then sorted
 * by its text, empty lists are discarded, and the rest become categories under one amenities
 * header in a fixed order. All text comes from the injected StringProvider, so both the labels and
 * their sort order follow its resources.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesAmenitiesFragment
import com.galvedex.android.webservices.queries.zggraph.type.CommunityRoomType
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType
import com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType
import com.galvedex.android.webservices.queries.zggraph.type.ViewType
import javax.inject.Inject

/**
 * The instance holds only the injected provider and the companion maps are read-only, so each call
 * builds fresh lists and one instance can serve repeated conversions.
 */
class BuildingFafAmenitiesDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    /**
     * Returns null for a null fragment. It also returns null when every flag is null or false and
     * every enum list is null, empty or holds only unmapped values. Otherwise the group holds only
     * the categories that received at least one label.
     */
    fun convertToDomain(data: BuildingFactsAndFeaturesAmenitiesFragment?): FafGroupDomain? {
        if (data == null) return null

        // build list of fafs from each category
        val fafAccessibility: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        // Each list collects the labels of one output category; the order in which they are
        // declared here has no effect, because the listOfNotNull call below fixes the order of
        // categories.
        val fafCommunityRooms: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafFitnessAndSports: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafOutdoorCommonAreas: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafSecurity: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafServicesAndFacilities: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafViewDescription: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()
        val fafOther: MutableList<FafPairDomain> = mutableListOf<FafPairDomain>()

        // Facts
        data.hasAssistedLiving?.let { hasAssistedLiving ->
            if (hasAssistedLiving) {
                // A null flag is treated like false: let skips it, so absent data and an explicit
                // false both leave the category unchanged.
                val pairValue = stringProvider.getString(R.string.bdp_faf_assisted_living)
                fafAccessibility.add(generateFafPairDomain(pairValue))
            }
        }
        // Disabled access shares the accessibility category with assisted living, so that category
        // holds at most two entries.
        data.hasDisabledAccess?.let { hasDisableAccess ->
            if (hasDisableAccess) {
                val pairValue = stringProvider.getString(R.string.bdp_faf_disabled_access)
                fafAccessibility.add(generateFafPairDomain(pairValue))
            }
        }

        // set up common room types
        data.communityRooms?.forEach { nullableCommunityRoomType ->
            communityRoomTypeMap[nullableCommunityRoomType]?.let { stringRes ->
                fafCommunityRooms.add(generateFafPairDomain(stringProvider.getString(stringRes)))
            }
        }

        // set up game court types
        data.sportsCourts?.forEach { nullableGameCourtType ->
            sportsCourtTypeMap[nullableGameCourtType]?.let { stringRes ->
                fafFitnessAndSports.add(generateFafPairDomain(stringProvider.getString(stringRes)))
            }
        }
        // The barbecue flag is added to the outdoor common areas list ahead of the
        // outdoorCommonAreas entries, but the later sort reorders them together, so this insertion
        // order does not reach the output.
        data.hasBarbecue?.let { hasBarbecue ->
            if (hasBarbecue) {
                val barbecueName = stringProvider.getString(R.string.bdp_faf_barbecue)
                fafOutdoorCommonAreas.add(generateFafPairDomain(barbecueName))
            }
        }

        // set up outdoor common area types
        data.outdoorCommonAreas?.forEach { nullableOutdoorCommonAreaType ->
            outdoorCommonTypeMap[nullableOutdoorCommonAreaType]?.let { stringRes ->
                fafOutdoorCommonAreas.add(generateFafPairDomain(stringProvider.getString(stringRes)))
            }
        }

        // set up security type list
        data.securityTypes?.forEach { nullableSecurityType ->
            securityTypesMap[nullableSecurityType]?.let { stringRes ->
                fafSecurity.add(generateFafPairDomain(stringProvider.getString(stringRes)))
            }
        }

        // create list of basic services and facilities and add to data model
        data.hasTwentyFourHourMaintenance?.let { hasTwentyFourHourMaintenance ->
            if (hasTwentyFourHourMaintenance) {
                // Services and facilities gathers fourteen independent flags, each adding one
                // label when true, so the list holds between zero and fourteen items before
                // sorting.
                val value = stringProvider.getString(R.string.bdp_faf_24_hour_maintenance)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasBicycleStorage?.let { hasBicycleStorage ->
            if (hasBicycleStorage) {
                val value = stringProvider.getString(R.string.bdp_faf_bicycle_storage)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasDryCleaningDropOff?.let { hasDryCleaningDropOff ->
            if (hasDryCleaningDropOff) {
                val value = stringProvider.getString(R.string.bdp_faf_dry_cleaning_drop_off)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasElevator?.let { hasElevator ->
            if (hasElevator) {
                val value = stringProvider.getString(R.string.bdp_faf_elevator)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasGuestSuite?.let { hasGuestSuite ->
            if (hasGuestSuite) {
                val value = stringProvider.getString(R.string.bdp_faf_guest_suite)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasOnlineMaintenancePortal?.let { hasOnlineMaintenancePortal ->
            if (hasOnlineMaintenancePortal) {
                val value = stringProvider.getString(R.string.bdp_faf_online_maintenance_portal)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasOnlineRentPayment?.let { hasOnlineRentPayment ->
            if (hasOnlineRentPayment) {
                val value = stringProvider.getString(R.string.bdp_faf_online_rent_payment)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasOnsiteManagement?.let { hasOnsiteManagement ->
            if (hasOnsiteManagement) {
                val value = stringProvider.getString(R.string.bdp_faf_onsite_management)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasPackageService?.let { hasPackageService ->
            if (hasPackageService) {
                val value = stringProvider.getString(R.string.bdp_faf_package_service)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasPetPark?.let { hasPetPark ->
            if (hasPetPark) {
                val value = stringProvider.getString(R.string.bdp_faf_pet_park)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasSharedLaundry?.let { hasSharedLaundry ->
            if (hasSharedLaundry) {
                val value = stringProvider.getString(R.string.bdp_faf_shared_laundry)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasSpanishSpeakingStaff?.let { hasSpanishSpeakingStaff ->
            if (hasSpanishSpeakingStaff) {
                val pairValue = stringProvider.getString(R.string.bdp_faf_spanish_speaking_staff)
                fafServicesAndFacilities.add(generateFafPairDomain(pairValue))
            }
        }
        data.hasStorage?.let { hasStorage ->
            if (hasStorage) {
                val value = stringProvider.getString(R.string.bdp_faf_storage_space)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }
        data.hasValetTrash?.let { hasValetTrash ->
            if (hasValetTrash) {
                val value = stringProvider.getString(R.string.bdp_faf_valet_trash)
                fafServicesAndFacilities.add(generateFafPairDomain(value))
            }
        }

        // set up view type
        data.viewType?.forEach { nullableViewType ->
            viewTypeMap[nullableViewType]?.let { stringRes ->
                fafViewDescription.add(generateFafPairDomain(stringProvider.getString(stringRes)))
            }
        }

        // create list of other and add to data model
        data.hasHotTub?.let { hasHotTub ->
            if (hasHotTub) {
                // fafOther is filled only from the hot tub, sauna and swimming pool flags, so it
                // holds at most three entries.
                val value = stringProvider.getString(R.string.bdp_faf_hot_tub)
                fafOther.add(generateFafPairDomain(value))
            }
        }
        data.hasSauna?.let { hasSauna ->
            if (hasSauna) {
                val value = stringProvider.getString(R.string.bdp_faf_sauna)
                fafOther.add(generateFafPairDomain(value))
            }
        }
        data.hasSwimmingPool?.let { hasSwimmingPool ->
            if (hasSwimmingPool) {
                val value = stringProvider.getString(R.string.bdp_faf_swimming_pool)
                fafOther.add(generateFafPairDomain(value))
            }
        }

        // sort each category alphabetically
        sort(fafAccessibility)
        // Sorting happens after the labels are resolved, so order follows the displayed text
        // rather than flag or enum order. For example, if the resolved labels were "Tennis court"
        // then "Basketball court", the basketball label would come first.
        sort(fafCommunityRooms)
        sort(fafFitnessAndSports)
        sort(fafOutdoorCommonAreas)
        sort(fafSecurity)
        sort(fafServicesAndFacilities)
        sort(fafViewDescription)
        sort(fafOther)

        // The category order here is fixed and does not depend on the sorting. listOfNotNull drops
        // categories whose list was empty, so a fragment with only hasElevator true yields one
        // services and facilities category with one item. The amenities header is resolved before
        // the emptiness check below, so it is fetched even when null is returned.
        val domain = FafGroupDomain(
            header = stringProvider.getString(R.string.bdp_faf_amenities_title),
            categories = listOfNotNull(
                toCategoryDomainIfNotEmpty(fafAccessibility, R.string.bdp_faf_accessibility),
                toCategoryDomainIfNotEmpty(fafCommunityRooms, R.string.bdp_faf_community_rooms),
                toCategoryDomainIfNotEmpty(fafFitnessAndSports, R.string.bdp_faf_fitness_sports),
                toCategoryDomainIfNotEmpty(fafOutdoorCommonAreas, R.string.bdp_faf_outdoor_common_areas),
                toCategoryDomainIfNotEmpty(fafSecurity, R.string.bdp_faf_security),
                toCategoryDomainIfNotEmpty(fafServicesAndFacilities, R.string.bdp_faf_services_facilities),
                toCategoryDomainIfNotEmpty(fafViewDescription, R.string.bdp_faf_view_description),
                toCategoryDomainIfNotEmpty(fafOther, R.string.bdp_faf_other)
            )
        )

        // categories comes from listOfNotNull and is never null here, so this check only asks
        // whether at least one category survived.
        return if (domain.categories.isNullOrEmpty()) {
            null
        } else {
            domain
        }
    }

    /**
     * Resolves the header resource only for a non-empty list, and hands the given list straight to
     * the category as its items.
     */
    private fun toCategoryDomainIfNotEmpty(pairs: List<FafPairDomain>, @StringRes header: Int): FafCategoryDomain? =
        if (pairs.isNotEmpty()) FafCategoryDomain(header = stringProvider.getString(header), items = pairs) else null

    /**
     * Wraps a resolved label as a pair that sets only factValue.
     */
    private fun generateFafPairDomain(value: String) = FafPairDomain(factValue = value)

    /**
     * Sorts in place by factValue using String natural ordering. That ordering compares character
     * codes, so it is case-sensitive and "Zoo" sorts before "apple". sortBy is stable, so equal
     * labels, such as duplicates from repeated enum entries, keep their relative order.
     */
    private fun sort(list: MutableList<FafPairDomain>) {
        // Lists of zero or one element are already in order; the size check only skips that no-op
        // sort.
        if (list.size > 1) {
            list.sortBy { it.factValue }
        }
    }

    /**
     * Lookup tables from each query enum to its label resource. A null list entry, or a value
     * missing from a map, makes the lookup return null, and that entry is skipped without a trace.
     * An enum value therefore shows nothing until it is added here. A repeated value in the input
     * produces a repeated label, because no step removes duplicates.
     */
    private companion object {
        /**
         * Only these ten community room types produce a label in the community rooms category.
         */
        private val communityRoomTypeMap = mapOf<CommunityRoomType, Int>(
            CommunityRoomType.BusinessCenter to R.string.bdp_faf_business_center,
            CommunityRoomType.Clubhouse to R.string.bdp_faf_clubhouse,
            CommunityRoomType.ConferenceRoom to R.string.bdp_faf_conference_room,
            CommunityRoomType.FitnessCenter to R.string.bdp_faf_fitness_center,
            CommunityRoomType.GameRoom to R.string.bdp_faf_game_room,
            CommunityRoomType.Library to R.string.bdp_faf_library,
            CommunityRoomType.Lounge to R.string.bdp_faf_lounge,
            CommunityRoomType.PartyRoom to R.string.bdp_faf_party_room,
            CommunityRoomType.PetWashingStation to R.string.bdp_faf_pet_washing_station,
            CommunityRoomType.Theater to R.string.bdp_faf_theater
        )

        /**
         * SportsCourtType.Other maps to its own label, so it appears under fitness and sports and
         * sorts like any named court.
         */
        private val sportsCourtTypeMap = mapOf<SportsCourtType, Int>(
            SportsCourtType.BasketballCourt to R.string.bdp_faf_basketball_court,
            SportsCourtType.BocceeCourt to R.string.bdp_faf_bocce_court,
            SportsCourtType.MultiPurposeSportsCourt to R.string.bdp_faf_multi_purpose_sports_court,
            SportsCourtType.ShuffleboardCourt to R.string.bdp_faf_shuffleboard_court,
            SportsCourtType.RacquetballCourt to R.string.bdp_faf_racquetball_court,
            SportsCourtType.SportsField to R.string.bdp_faf_sports_field,
            SportsCourtType.TennisCourt to R.string.bdp_faf_tennis_court,
            SportsCourtType.VolleyballCourt to R.string.bdp_faf_volleyball_court,
            SportsCourtType.Other to R.string.bdp_faf_other_sports_court
        )

        /**
         * These labels share the outdoor common areas category with the barbecue flag, and both
         * sources are sorted together.
         */
        private val outdoorCommonTypeMap = mapOf<OutdoorCommonAreaType, Int>(
            OutdoorCommonAreaType.Deck to R.string.bdp_faf_deck,
            OutdoorCommonAreaType.Garden to R.string.bdp_faf_garden,
            OutdoorCommonAreaType.Gazebo to R.string.bdp_faf_gazebo,
            OutdoorCommonAreaType.Lawn to R.string.bdp_faf_lawn,
            OutdoorCommonAreaType.Patio to R.string.bdp_faf_patio,
            OutdoorCommonAreaType.PicnicArea to R.string.bdp_faf_picnic_area,
            OutdoorCommonAreaType.Playground to R.string.bdp_faf_playground,
            OutdoorCommonAreaType.RooftopDeck to R.string.bdp_faf_rooftop_deck,
            OutdoorCommonAreaType.Trail to R.string.bdp_faf_trail,
            OutdoorCommonAreaType.WaterFeature to R.string.bdp_faf_water_feature
        )

        /**
         * Security types feed the security category; values not listed here are dropped.
         */
        private val securityTypesMap = mapOf<SecurityTypesType, Int>(
            SecurityTypesType.ControlledAccess to R.string.bdp_faf_controlled_access,
            SecurityTypesType.Doorman to R.string.bdp_faf_doorman,
            SecurityTypesType.GatedEntry to R.string.bdp_faf_gated_entry,
            SecurityTypesType.Intercom to R.string.bdp_faf_intercom,
            SecurityTypesType.NightPatrol to R.string.bdp_faf_night_patrol
        )

        /**
         * View types feed the view description category, which holds at most one label per entry
         * in viewType.
         */
        private val viewTypeMap = mapOf<ViewType, Int>(
            ViewType.City to R.string.bdp_faf_city,
            ViewType.GolfCourse to R.string.bdp_faf_golf_course,
            ViewType.Mountain to R.string.bdp_faf_mountain,
            ViewType.Park to R.string.bdp_faf_park,
            ViewType.Territorial to R.string.bdp_faf_territorial,
            ViewType.Water to R.string.bdp_faf_water,
            ViewType.Wooded to R.string.bdp_faf_wooded
        )
    }
}
