/*
 * Turns per-home comparison data into labelled table rows for a side-by-side comparison. Each
 * function takes one list entry per compared home plus a Context, resolves every row label from
 * string resources, and maps each home to that row's cell value, so cell i of a row belongs to the
 * home at index i of the input and a null entry still yields a cell. The interior and neighborhood
 * sections return lists of HomeComparisonRowData, while the overview, property details, see-more
 * and HOA sections return maps from label to cell list built with mapOf, whose insertion order
 * becomes the row order. A missing value comes out as null, an empty string or the empty-string
 * resource depending on the field, so callers have to handle all three. Because the map keys are
 * the resolved labels, two rows whose labels resolve to the same text would collapse into one
 * entry, with the later pair's values replacing the earlier.
 */
package com.galvedex.android.homecomparison.compose.table.rows

import android.content.Context
import com.galvedex.android.homecomparison.R
import com.galvedex.android.homecomparison.comparison.HomeComparisonHoaData
import com.galvedex.android.homecomparison.comparison.HomeComparisonInteriorData
import com.galvedex.android.homecomparison.comparison.HomeComparisonNeighborhoodData
import com.galvedex.android.homecomparison.comparison.HomeComparisonOverviewData
import com.galvedex.android.homecomparison.comparison.HomeComparisonPropertyDetailsData
import com.galvedex.android.homecomparison.comparison.HomeComparisonRowData
import com.galvedex.android.homecomparison.util.HomeComparisonUtils

/**
 * This function will return the list of rows for interior table
 */
fun rowsForInteriorSection(
    interiorData: List<HomeComparisonInteriorData?>,
    context: Context
) = listOf(
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_home_type_sh),
        data = interiorData.map { it?.homeType },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_property_condition_sh),
        data = interiorData.map { it?.condition },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_cooling_sh),
        data = interiorData.map { it?.cooling},
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_heating_sh),
        data = interiorData.map { it?.heating},
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_year_built_sh),
        data = interiorData.map { it?.built},
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_architectural_style_sh),
        data = interiorData.map { it?.style},
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_new_construction_sh),
        data = interiorData.map {
            // Comparing to true folds three cases into one test: a null home entry, a null flag
            // and false. For example, flags [true, null, false] plus a fourth null home entry give
            // [yes, no, no, no]. Unlike the attached-garage row further down, an unknown value is
            // shown here as "no", not as an empty cell.
            if (it?.isNewConstruction == true) {
                // This branch is reached only when the home entry exists and its flag is exactly
                // true. The same yes resource is also used by the attached-garage row, so editing
                // that string changes both rows.
                context.getString(R.string.home_comparison_yes_sh)
            } else {
                // This branch covers false, a missing flag and a missing home alike. As a result,
                // every cell in this row is one of the two strings and none is null or blank.
                context.getString(R.string.home_comparison_no_sh)
            }
        },
    )
)

/**
 * This function will return the map of rows for interior see more section
 */
fun rowsForInteriorSeeMoreSection(
    interiorData: List<HomeComparisonInteriorData?>,
    context: Context
) = mapOf(
    context.getString(R.string.home_comparison_full_bathrooms_sh) to
            interiorData.map { it?.fullBathrooms?.toString() ?: "" },
    context.getString(R.string.home_comparison_main_level_bathrooms_sh) to
            interiorData.map { it?.mainLevelBathrooms?.toString() ?: "" },
    context.getString(R.string.home_comparison_bedroom_level_sh) to
            interiorData.map { it?.bedroomLevel?.toString() ?: "" },
    context.getString(R.string.home_comparison_dining_room_level_sh) to
            interiorData.map { it?.diningRoomLevel?.toString() ?: "" },
    context.getString(R.string.home_comparison_family_room_level_sh) to
            interiorData.map { it?.familyRoomLevel?.toString() ?: "" },
    context.getString(R.string.home_comparison_kitchen_level_sh) to
            interiorData.map { it?.kitchenLevel?.toString() ?: "" },
    context.getString(R.string.home_comparison_living_room_level_sh) to
            interiorData.map { it?.livingRoomLevel?.toString() ?: "" },
    context.getString(R.string.home_comparison_basement_sh) to
            interiorData.map { it?.basement },
    context.getString(R.string.home_comparison_major_remodel_year_sh) to
            interiorData.map { it?.majorRemodelYear?.toString() ?: "" },
    context.getString(R.string.home_comparison_flooring_sh) to
            interiorData.map { it?.flooring },
    context.getString(R.string.home_comparison_window_features_sh) to
            interiorData.map { it?.windowFeatures },
    context.getString(R.string.home_comparison_interior_features_sh) to
            interiorData.map { it?.interiorFeatures },
    context.getString(R.string.home_comparison_fireplaces_sh) to
            interiorData.map { it?.fireplaces?.toString() ?: "" },
    context.getString(R.string.home_comparison_fireplace_features_sh) to
            interiorData.map { it?.fireplaceFeatures },
    context.getString(R.string.home_comparison_security_features_sh) to
            interiorData.map { it?.securityFeatures }
)

/**
 * This function will return the map of rows for overview section
 */
fun rowsForOverviewSection(
    overviewData: List<HomeComparisonOverviewData?>,
    context: Context
) = mapOf(
    context.getString(R.string.home_comparison_status_sh) to
            overviewData.map { context.getString(it?.status ?: R.string.home_comparison_empty_sh) },
    context.getString(R.string.home_comparison_list_price_sh) to
            overviewData.map { it?.price },
    context.getString(R.string.home_comparison_zestimate_sh) to
            overviewData.map { it?.zEstimate },
    context.getString(R.string.home_comparison_monthly_cost_sh) to
            overviewData.map { it?.estimatedMonthlyCost },
    context.getString(R.string.home_comparison_price_per_sqft_sh) to
            overviewData.map { it?.pricePerSqFt },
    context.getString(R.string.home_comparison_bedrooms_sh) to
            overviewData.map { it?.bedrooms?.toString() ?: "" },
    context.getString(R.string.home_comparison_bathrooms_sh) to
            overviewData.map { it?.bathrooms?.toString() ?: "" },
    context.getString(R.string.home_comparison_sq_ft_sh) to
            overviewData.map { it?.sizeSqFt }
)

/**
 * This function will return the map of rows for property details table
 */
fun rowsForPropertyDetailsSection(
    propertyDetailsData: List<HomeComparisonPropertyDetailsData?>,
    context: Context
) = mapOf(
    context.getString(R.string.home_comparison_lot_size_sh) to
            propertyDetailsData.map { it?.lotSize },
    context.getString(R.string.home_comparison_lot_features_sh) to
            propertyDetailsData.map { it?.lotFeatures },
    context.getString(R.string.home_comparison_exterior_features_sh) to
            propertyDetailsData.map { it?.exteriorFeatures },
    context.getString(R.string.home_comparison_patio_details_sh) to
            propertyDetailsData.map { it?.patioDetails },
    context.getString(R.string.home_comparison_total_parking_spaces_sh) to
            propertyDetailsData.map { it?.parkingSpaces?.toString() ?: "" },
    context.getString(R.string.home_comparison_parking_features_sh) to
            propertyDetailsData.map { it?.parkingFeatures },
    context.getString(R.string.home_comparison_attached_garage) to
            propertyDetailsData.map { when (it?.hasAttachedGarage) {
                // The when branches on a nullable Boolean, so null home entries and null flags
                // both land in the else branch and get the empty resource rather than "no". For
                // example, flags [true, false, null] become [yes, no, empty]. Every branch returns
                // a String, so this row's list holds no nulls, unlike neighbouring rows such as
                // fencing.
                true -> context.getString(R.string.home_comparison_yes_sh)
                // A separate false branch is needed because false and null render differently
                // here. With only a true branch and an else, an explicit false would be shown as
                // an empty cell.
                false -> context.getString(R.string.home_comparison_no_sh)
                else -> context.getString(R.string.home_comparison_empty_sh)
            }},
    context.getString(R.string.home_comparison_garage_spaces_sh) to
            propertyDetailsData.map {it?.garageSpaces?.toString() ?: "" },
    context.getString(R.string.home_comparison_fencing_sh) to
            propertyDetailsData.map { it?.fencing },
)

/**
 * This function will return the map of rows for more information table
 */
fun propertyColumnsSeeMoreSection(
    propertyDetailsData: List<HomeComparisonPropertyDetailsData?>,
    context: Context
) = mapOf(
    context.getString(R.string.home_comparison_zoning_sh) to
            propertyDetailsData.map { it?.zoning },
    context.getString(R.string.home_comparison_total_structure_area_sh) to
            propertyDetailsData.map { it?.totalStructureBuildingArea },
    context.getString(R.string.home_comparison_view_description_sh) to
            propertyDetailsData.map { it?.viewDescription },
    context.getString(R.string.home_comparison_topography_of_land_sh) to
            propertyDetailsData.map { it?.topography },
    context.getString(R.string.home_comparison_residential_vegetation_sh) to
            propertyDetailsData.map { it?.vegetation },
    context.getString(R.string.home_comparison_construction_materials_sh) to
            propertyDetailsData.map { it?.constructionMaterials },
    context.getString(R.string.home_comparison_foundation_sh) to
            propertyDetailsData.map { it?.foundationDetails },
    context.getString(R.string.home_comparison_roof_sh) to
            propertyDetailsData.map { it?.roofType },
    context.getString(R.string.home_comparison_road_surface_type_sh) to
            propertyDetailsData.map { it?.roadSurfaceType },
    context.getString(R.string.home_comparison_special_conditions_sh) to
            propertyDetailsData.map { it?.specialListingConditions },
    context.getString(R.string.home_comparison_parcel_number_sh) to
            propertyDetailsData.map { it?.parcelNumber },
    context.getString(R.string.home_comparison_sun_number_sh) to
            propertyDetailsData.map { it?.sunNumber?.toString() ?: "" },
    context.getString(R.string.home_comparison_utilities_sh) to
            propertyDetailsData.map { it?.utilities },
)

/**
 * This function will return the map of text title and text values for hoa tables table.
 */
fun rowsForHoaSection(
    hoaData: List<HomeComparisonHoaData?>,
    context: Context
) = mapOf(
    context.getString(R.string.home_comparison_annual_tax_amount_sh) to
            hoaData.map { it?.annualTaxAmount },
    context.getString(R.string.home_comparison_hoa_sh) to
            hoaData.map { it?.hoaAmount },
    context.getString(R.string.home_comparison_tax_assessed_value_sh) to
            hoaData.map { it?.taxAssessedValue },
    context.getString(R.string.home_comparison_listing_terms_sh) to
            hoaData.map { it?.listingTerms },
    context.getString(R.string.home_comparison_buyers_agent_fee_sh) to
            hoaData.map { it?.buyersAgentFee },
    context.getString(R.string.home_comparison_offer_review_date) to
            hoaData.map { it?.offerReviewDate },
    context.getString(R.string.home_comparison_rent_zestimate_sh) to
            hoaData.map { HomeComparisonUtils.formatRentZestimate(context , it?.rentZestimate) }
)

/**
 * This function will return the list of rows for neighborhood table
 */
fun rowsForNeighborhoodSection(
    neighborhoodData: List<HomeComparisonNeighborhoodData?>,
    context: Context
) = listOf(
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_region_sh),
        data = neighborhoodData.map { it?.region },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_walk_score_sh),
        data = neighborhoodData.map { it?.walkScore?.toString() ?: "" },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_great_schools_rating_sh),
        data = neighborhoodData.map { it?.elementarySchoolRating },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_empty_sh),
        data = neighborhoodData.map { it?.middleSchoolRating },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_empty_sh),
        data = neighborhoodData.map { it?.highSchoolRating },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_transit_score_sh),
        data = neighborhoodData.map { it?.transitScore },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_subdivision_sh),
        data = neighborhoodData.map { it?.subDivision },
    ),
    HomeComparisonRowData(
        label = context.getString(R.string.home_comparison_local_legal_protections_sh),
        data = neighborhoodData.map {
            // legalProtection is passed to getString, so it holds a string resource id rather than
            // display text. When either the home entry or the id is null, the empty-string
            // resource id is used instead, so getString never receives null and this row, like the
            // overview status row, has no null cells. This section returns a list rather than a
            // map, which lets the middle and high school rating rows above share the same empty
            // label. In a map keyed by label, those two rows would replace each other.
            context.getString(
                it?.legalProtection ?: R.string.home_comparison_empty_sh
            )
        }
    )
)
