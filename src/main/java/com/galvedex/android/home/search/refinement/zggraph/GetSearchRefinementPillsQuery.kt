/*
 * Builds a GraphQL query that sends the user's active search filters, a device type and a user
 * identity, and reads back labeled refinements, each holding typed filters. The Query
 * implementation supplies the operation text, name and id. It writes its three constructor
 * properties through the variables adapter and parses the response through the Data response
 * adapter into a tree that runs Data, then GuidedSearchGetRefinements, then ActiveRefinement, then
 * Filter. Each Filter carries its __typename and one nullable field per inline fragment of the
 * document, each wrapping a small value class, and NamedCustomFilter adds a second typed level,
 * FilterValue. Every property in the tree is a val, and no state is shared between calls.
 */
package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.adapter.`GetSearchRefinementPillsQuery_ResponseAdapter$Data`
import com.galvedex.android.home.search.refinement.zggraph.adapter.GetSearchRefinementPillsQuery_VariablesAdapter
import com.galvedex.android.home.search.refinement.zggraph.selections.GetSearchRefinementPillsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay

/**
 * The three properties are the query variables, and all three are declared non-null both here and
 * in OPERATION_DOCUMENT, so a caller cannot leave any of them out. activeFilterState matches the
 * GraphQL type [NamedSearchFilterInput!]!, so the list itself and each element must be non-null,
 * although an empty list is still a valid value. Being a data class, two queries with equal
 * variables compare equal, and the class implements Query<Data>, so the Apollo client returns Data
 * for it.
 */
@StabilityInferred(parameters = 0) data class GetSearchRefinementPillsQuery(
  val activeFilterState: List<NamedSearchFilterInput>,
  val deviceType: SearchRefinementDeviceType,
  val userIdentity: SearchAssistanceUserIdentity,
) : Query<GetSearchRefinementPillsQuery.Data> {
  /**
   * Returns a fixed string as the operation identifier. It is not computed from OPERATION_DOCUMENT
   * at runtime, so editing the document text leaves this value unchanged.
   */
  override fun id() = "df9cd4894f2800901c605340b079e333b3547dedc1cec7f468612f35cee9cbaa"

  /**
   * Returns the same string that the companion getter yields, so the client and any code that
   * reads OPERATION_DOCUMENT directly see identical text.
   */
  override fun document() = OPERATION_DOCUMENT

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT, where it is also
   * GetSearchRefinementPills.
   */
  override fun name() = "GetSearchRefinementPills"

  /**
   * Called by Apollo when building the request body. It writes the variables object for
   * activeFilterState, deviceType and userIdentity, with customScalarAdapters passed through for
   * any custom scalar inside the inputs.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Passes this query itself, so the adapter reads the variable values straight from the
    // constructor properties.
    GetSearchRefinementPillsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the per-object response adapter so it can read a JSON object into Data. The
   * adapter is created anew on each call rather than cached in a field.
   */
  override fun adapter(): Adapter<Data> = `GetSearchRefinementPillsQuery_ResponseAdapter$Data`.obj()

  /**
   * Describes the root of the response for Apollo's normalized cache. The field is named "data",
   * and the schema's Query type is written fully qualified because the simple name Query here
   * already refers to Apollo's Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GetSearchRefinementPillsQuerySelections.__root)
    .build()


  /**
   * Holds the value of the acceptsRentalApplications selection. It is nullable, so a response
   * without a value still parses.
   */
  @StabilityInferred(parameters = 1) data class AcceptsRentalApplications(
    val `value`: BooleanFilterValue?,
  )

  /**
   * Bed range from the beds selection. Either bound may be null, which lets the range be open on
   * one side, for example min 2 with max null.
   */
  @StabilityInferred(parameters = 1) data class Beds(
    val min: Int?,
    val max: Int?,
  )

  /**
   * Value of a NamedBooleanFilter inside a custom filter. It uses the schema's BooleanFilterValue
   * enum rather than a Kotlin Boolean.
   */
  @StabilityInferred(parameters = 1) data class BooleanValue(
    val `value`: BooleanFilterValue?,
  )

  @StabilityInferred(parameters = 1) data class ComingSoonListings(
    val `value`: BooleanFilterValue?,
  )

  /**
   * Typed with the schema's CreditScoreRangeBucket enum, so the server returns a bucket rather
   * than a number.
   */
  @StabilityInferred(parameters = 1) data class CreditScoreBucket(
    val `value`: CreditScoreRangeBucket?,
  )

  /**
   * The value is typed Any?, so callers must check its runtime type before using it. The same
   * holds for DownPayment, DateValue, Region, School, SchoolDistrict and RentalAvailabilityDate.
   */
  @StabilityInferred(parameters = 0) data class AnnualIncome(
    val `value`: Any?,
  )

  /**
   * Body of a NamedCustomFilter. Both name and filterValue are non-null, matching the selection
   * custom { name filterValue { ... } }, and filterValue says which typed value the custom filter
   * carries.
   */
  @StabilityInferred(parameters = 0) data class Custom(
    val name: String,
    val filterValue: FilterValue,
  )

  /**
   * One refinement pill. label is always present, while filters is a non-null list whose entries
   * may each be null, so callers must skip null entries.
   */
  @StabilityInferred(parameters = 0) data class ActiveRefinement(
    val label: String,
    val filters: List<Filter?>,
  )

  @StabilityInferred(parameters = 1) data class BasementStatus(
    val `value`: BasementStatusType?,
  )

  /**
   * Unlike Beds, both bounds are Double, so fractional counts survive parsing unchanged.
   */
  @StabilityInferred(parameters = 1) data class Baths(
    val min: Double?,
    val max: Double?,
  )

  /**
   * destinationLatLong and maxCommuteTimeInMinutes are non-null, while mode and timeOfDay may be
   * null. Code building a commute pill can therefore rely on a destination and a time limit but
   * must treat mode and time of day as optional.
   */
  @StabilityInferred(parameters = 1) data class Commute(
    val destinationLatLong: DestinationLatLong,
    val mode: CommuteMode?,
    val timeOfDay: TimeOfTheDay?,
    val maxCommuteTimeInMinutes: Int,
  )

    /**
     * A latitude/longitude pair.
     */
    data class DestinationLatLong(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * Value of a NamedDateFilter inside a custom filter. It is typed Any? like the other date-like
     * values in this file.
     */
    data class DateValue(
        val value: Any?
    )

    /**
     * Matches the fragment on KeywordFilter. It is null when the filter is of another type, and
     * keyword itself may also be null.
     */
    data class OnKeywordFilter(
        val keyword: Keyword?
    )

    data class EntirePlace(
        val value: BooleanFilterValue?
    )

    /**
     * Filled from downPayment { value } in the document. The value is typed Any?.
     */
    data class DownPayment(
        val value: Any?
    )

    /**
     * Optional minimum and maximum days on Zillow.
     */
    data class DaysOnZillow(
        val min: Int?,
        val max: Int?
    )

    /**
     * Root of the parsed response and the type argument of Query<Data>. guidedSearchGetRefinements
     * is nullable, so reading the pills needs null checks on it, on activeRefinements, and on each
     * list entry.
     */
    data class Data(
        val guidedSearchGetRefinements: GuidedSearchGetRefinements?
    ) : Query.Data

  /**
   * Fragment holder for BathsFilter. It is non-null only when the filter's __typename matched that
   * fragment's condition, and its baths field may still be null.
   */
  @StabilityInferred(parameters = 1)
  data class OnBathsFilter(
    val baths: Baths?
  )

  @StabilityInferred(parameters = 1)
  data class OnBedsFilter(
    val beds: Beds?
  )

  @StabilityInferred(parameters = 1)
  data class OnPriceFilter(
    val price: Price?
  )

  @StabilityInferred(parameters = 1)
  data class OnSoldInLastFilter(
    val soldInLast: SoldInLast?
  )

    /**
     * One entry of an ActiveRefinement's filters list. The fields follow the order of the inline
     * fragments in OPERATION_DOCUMENT, so a new fragment needs a field here, a line in toString
     * and the matching selection in the document. Filter is not a data class and overrides only
     * toString, so two Filters compare equal only when they are the same instance, and an
     * ActiveRefinement's equality rests on that.
     */
    @StabilityInferred(parameters = 0)
    class Filter(
        val __typename: String,
        val onBathsFilter: OnBathsFilter?,
        val onBedsFilter: OnBedsFilter?,
        val onPriceFilter: OnPriceFilter?,
        val onNamedHOAFeeFilter: OnNamedHOAFeeFilter?,
        val onDaysOnZillowFilter: OnDaysOnZillowFilter?,
        val onSoldInLastFilter: OnSoldInLastFilter?,
        val onParkingSpotsFilter: OnParkingSpotsFilter?,
        val onLivingAreaSizeFilter: OnLivingAreaSizeFilter?,
        val onLotSizeFilter: OnLotSizeFilter?,
        val onYearBuiltFilter: OnYearBuiltFilter?,
        val onKeywordFilter: OnKeywordFilter?,
        val onRentalMonthlyPaymentFilter: OnRentalMonthlyPaymentFilter?,
        val onRentalAvailabilityDateFilter: OnRentalAvailabilityDateFilter?,
        val onNamedPetsAllowedFilter: OnNamedPetsAllowedFilter?,
        val onRegionFilter: OnRegionFilter?,
        val onSchoolFilter: OnSchoolFilter?,
        val onSaleMonthlyPaymentFilter: OnSaleMonthlyPaymentFilter?,
        val onSchoolDistrictFilter: OnSchoolDistrictFilter?,
        val onNamedCustomFilter: OnNamedCustomFilter?,
        val onDownPaymentFilter: OnDownPaymentFilter?,
        val onLoanTermFilter: OnLoanTermFilter?,
        val onAnnualIncomeFilter: OnAnnualIncomeFilter?,
        val onInterestRateFilter: OnInterestRateFilter?,
        val onNamedCreditScoreBucketFilter: OnNamedCreditScoreBucketFilter?,
        val onNamedCommuteTimeFilter: OnNamedCommuteTimeFilter?,
        val onViewPortLocationFilter: OnViewPortLocationFilter?,
        val onNamedListingStatusFilter: OnNamedListingStatusFilter?,
        val onNamedHomeTypeFilter: OnNamedHomeTypeFilter?,
        val onNamedBasementStatusFilter: OnNamedBasementStatusFilter?,
        val onNamedViewFilter: OnNamedViewFilter?,
        val onNamedPropertyStatusFilter: OnNamedPropertyStatusFilter?,
        val onSeniorCommunitiesFilter: OnSeniorCommunitiesFilter?,
        val onSingleStoryOnlyFilter: OnSingleStoryOnlyFilter?,
        val onIncomeRestrictedFilter: OnIncomeRestrictedFilter?,
        val onInUnitLaundryFilter: OnInUnitLaundryFilter?,
        val onOnSiteParkingFilter: OnOnSiteParkingFilter?,
        val onOpenHouseFilter: OnOpenHouseFilter?,
        val onWaterFrontFilter: OnWaterFrontFilter?,
        val onAirConditioningFilter: OnAirConditioningFilter?,
        val onPoolFilter: OnPoolFilter?,
        val onAcceptsRentalApplicationsFilter: OnAcceptsRentalApplicationsFilter?,
        val onGarageFilter: OnGarageFilter?,
        val onPriceReducedFilter: OnPriceReducedFilter?,
        val onRoomForRentFilter: OnRoomForRentFilter?,
        val onEntirePlaceFilter: OnEntirePlaceFilter?,
        val onHighSpeedInternetFilter: OnHighSpeedInternetFilter?,
        val onHardwoodFloorsFilter: OnHardwoodFloorsFilter?,
        val onElevatorAccessFilter: OnElevatorAccessFilter?,
        val onDisabledAccessFilter: OnDisabledAccessFilter?,
        val onControlledAccessFilter: OnControlledAccessFilter?,
        val onUtilitiesFilter: OnUtilitiesFilter?,
        val onEVChargerFilter: OnEVChargerFilter?,
        val onOutdoorSpaceFilter: OnOutdoorSpaceFilter?,
        val onShortTermLeaseFilter: OnShortTermLeaseFilter?,
        val onFurnishedFilter: OnFurnishedFilter?,
        val onInstantTourFilter: OnInstantTourFilter?,
        val onApprovedVirtualTourFilter: OnApprovedVirtualTourFilter?,
        val onShowcaseListingsFilter: OnShowcaseListingsFilter?,
        val onFeaturedListingFilter: OnFeaturedListingFilter?,
        val onComingSoonListingsFilter: OnComingSoonListingsFilter?
    ) {
        // Lists __typename and every fragment field in declaration order, so a field added to the
        // constructor must be added here too, or it will not appear in logs.
        override fun toString(): String {
            return "Filter(__typename=$__typename, onBathsFilter=$onBathsFilter, onBedsFilter=$onBedsFilter, onPriceFilter=$onPriceFilter, onNamedHOAFeeFilter=$onNamedHOAFeeFilter, onDaysOnZillowFilter=$onDaysOnZillowFilter, onSoldInLastFilter=$onSoldInLastFilter, onParkingSpotsFilter=$onParkingSpotsFilter, onLivingAreaSizeFilter=$onLivingAreaSizeFilter, onLotSizeFilter=$onLotSizeFilter, onYearBuiltFilter=$onYearBuiltFilter, onKeywordFilter=$onKeywordFilter, onRentalMonthlyPaymentFilter=$onRentalMonthlyPaymentFilter, onRentalAvailabilityDateFilter=$onRentalAvailabilityDateFilter, onNamedPetsAllowedFilter=$onNamedPetsAllowedFilter, onRegionFilter=$onRegionFilter, onSchoolFilter=$onSchoolFilter, onSaleMonthlyPaymentFilter=$onSaleMonthlyPaymentFilter, onSchoolDistrictFilter=$onSchoolDistrictFilter, onNamedCustomFilter=$onNamedCustomFilter, onDownPaymentFilter=$onDownPaymentFilter, onLoanTermFilter=$onLoanTermFilter, onAnnualIncomeFilter=$onAnnualIncomeFilter, onInterestRateFilter=$onInterestRateFilter, onNamedCreditScoreBucketFilter=$onNamedCreditScoreBucketFilter, onNamedCommuteTimeFilter=$onNamedCommuteTimeFilter, onViewPortLocationFilter=$onViewPortLocationFilter, onNamedListingStatusFilter=$onNamedListingStatusFilter, onNamedHomeTypeFilter=$onNamedHomeTypeFilter, onNamedBasementStatusFilter=$onNamedBasementStatusFilter, onNamedViewFilter=$onNamedViewFilter, onNamedPropertyStatusFilter=$onNamedPropertyStatusFilter, onSeniorCommunitiesFilter=$onSeniorCommunitiesFilter, onSingleStoryOnlyFilter=$onSingleStoryOnlyFilter, onIncomeRestrictedFilter=$onIncomeRestrictedFilter, onInUnitLaundryFilter=$onInUnitLaundryFilter, onOnSiteParkingFilter=$onOnSiteParkingFilter, onOpenHouseFilter=$onOpenHouseFilter, onWaterFrontFilter=$onWaterFrontFilter, onAirConditioningFilter=$onAirConditioningFilter, onPoolFilter=$onPoolFilter, onAcceptsRentalApplicationsFilter=$onAcceptsRentalApplicationsFilter, onGarageFilter=$onGarageFilter, onPriceReducedFilter=$onPriceReducedFilter, onRoomForRentFilter=$onRoomForRentFilter, onEntirePlaceFilter=$onEntirePlaceFilter, onHighSpeedInternetFilter=$onHighSpeedInternetFilter, onHardwoodFloorsFilter=$onHardwoodFloorsFilter, onElevatorAccessFilter=$onElevatorAccessFilter, onDisabledAccessFilter=$onDisabledAccessFilter, onControlledAccessFilter=$onControlledAccessFilter, onUtilitiesFilter=$onUtilitiesFilter, onEVChargerFilter=$onEVChargerFilter, onOutdoorSpaceFilter=$onOutdoorSpaceFilter, onShortTermLeaseFilter=$onShortTermLeaseFilter, onFurnishedFilter=$onFurnishedFilter, onInstantTourFilter=$onInstantTourFilter, onApprovedVirtualTourFilter=$onApprovedVirtualTourFilter, onShowcaseListingsFilter=$onShowcaseListingsFilter, onFeaturedListingFilter=$onFeaturedListingFilter, onComingSoonListingsFilter=$onComingSoonListingsFilter)"
        }
    }

    /**
     * The typed value inside a NamedCustomFilter. __typename names the concrete schema type, and
     * each of the seven nullable fields matches one inline fragment under filterValue in the
     * document. It overrides equals, hashCode and toString by hand over all eight properties,
     * giving value semantics that Filter does not have.
     */
    @StabilityInferred(parameters = 0)
    class FilterValue(
        val __typename: String,
        val onNamedMinMaxIntFilter: OnNamedMinMaxIntFilter?,
        val onNamedMinMaxFloatFilter: OnNamedMinMaxFloatFilter?,
        val onNamedBooleanFilter: OnNamedBooleanFilter?,
        val onNamedStringFilter: OnNamedStringFilter?,
        val onNamedIntFilter: OnNamedIntFilter?,
        val onNamedFloatFilter: OnNamedFloatFilter?,
        val onNamedDateFilter: OnNamedDateFilter?
    ) {
        /**
         * Compares __typename first and then each fragment holder in declaration order, returning
         * false on the first mismatch. Because the holders are data classes, the comparison is by
         * content.
         */
        override fun equals(other: Any?): Boolean {
            // Short-circuits the case where both sides are the same instance, before any field is
            // compared.
            if (this === other) return true
            // Rejects null and any other type, which also covers a subclass-free comparison
            // against an unrelated object.
            if (other !is FilterValue) return false

            // __typename is non-null, so it is compared directly without a null check.
            if (__typename != other.__typename) return false
            if (onNamedMinMaxIntFilter != other.onNamedMinMaxIntFilter) return false
            if (onNamedMinMaxFloatFilter != other.onNamedMinMaxFloatFilter) return false
            if (onNamedBooleanFilter != other.onNamedBooleanFilter) return false
            if (onNamedStringFilter != other.onNamedStringFilter) return false
            if (onNamedIntFilter != other.onNamedIntFilter) return false
            if (onNamedFloatFilter != other.onNamedFloatFilter) return false
            if (onNamedDateFilter != other.onNamedDateFilter) return false

            return true
        }

        /**
         * Uses the same eight properties as equals, which keeps the rule that equal objects hash
         * equally. Any property added to one method must be added to the other.
         */
        override fun hashCode(): Int {
            // Starts from the typename's hash. With all seven holders null, each step multiplies
            // by 31 and adds 0, so the result is that hash times 31 seven times, with Int overflow
            // wrapping silently.
            var result = __typename.hashCode()
            // A null holder adds 0, so a missing fragment still advances the multiplier and keeps
            // field positions distinct in the hash.
            result = 31 * result + (onNamedMinMaxIntFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedMinMaxFloatFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedBooleanFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedStringFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedIntFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedFloatFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedDateFilter?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every property, including nulls, so a logged value shows which fragment matched.
         */
        override fun toString(): String {
            return "FilterValue(__typename=$__typename, onNamedMinMaxIntFilter=$onNamedMinMaxIntFilter, onNamedMinMaxFloatFilter=$onNamedMinMaxFloatFilter, onNamedBooleanFilter=$onNamedBooleanFilter, onNamedStringFilter=$onNamedStringFilter, onNamedIntFilter=$onNamedIntFilter, onNamedFloatFilter=$onNamedFloatFilter, onNamedDateFilter=$onNamedDateFilter)"
        }
    }

    // Nested data classes that hold the values of individual search refinement pills.
    data class GuidedSearchGetRefinements(
        val activeRefinements: List<ActiveRefinement?>?
    )

    /**
     * Value of a NamedFloatFilter. It is a Kotlin Double, the counterpart of IntValue.
     */
    data class FloatValue(val value: Double?)

    data class IntValue(val value: Int?)

    data class HasAirConditioning(val value: BooleanFilterValue?)

    data class HasDisabledAccess(val value: BooleanFilterValue?)

    data class HasEVCharger(val value: BooleanFilterValue?)

    data class HasElevatorAccess(val value: BooleanFilterValue?)

    data class HasGarage(val value: BooleanFilterValue?)

    data class HasHardwoodFloors(val value: BooleanFilterValue?)

    data class HasHighSpeedInternet(val value: BooleanFilterValue?)

    data class HasInUnitLaundry(val value: BooleanFilterValue?)

    data class HasInstantTour(val value: BooleanFilterValue?)

    data class HasOnSiteParking(val value: BooleanFilterValue?)

    data class HasOpenHouse(val value: BooleanFilterValue?)

    data class HasOutdoorSpace(val value: BooleanFilterValue?)

    /**
     * Besides the min and max bounds, includeNoHoaData is a plain Kotlin Boolean, not
     * BooleanFilterValue like the other flags here.
     */
    data class HoaFeePerMonth(val min: Int?, val max: Int?, val includeNoHoaData: Boolean?)

    /**
     * A single Double rather than a min and max range, matching interestRate { value } in the
     * document.
     */
    data class InterestRate(val value: Double?)

    /**
     * Holds one SearchHomeType enum value, taken from homeType { value }.
     */
    data class HomeType(val value: SearchHomeType?)

    data class IsFeaturedListing(val value: BooleanFilterValue?)

    data class IsFurnished(val value: BooleanFilterValue?)

    data class IsIncomeRestricted(val value: BooleanFilterValue?)

    data class IsPriceReduced(val value: BooleanFilterValue?)

    data class IsShortTermLease(val value: BooleanFilterValue?)

    data class IsWaterFront(val value: BooleanFilterValue?)

    // Nested data classes for the search refinement pill values and the filter wrappers that hold them.
    @StabilityInferred(parameters = 1)
    data class HasApprovedVirtualTour(
        val value: BooleanFilterValue?
    )

    @StabilityInferred(parameters = 1)
    data class HasControlledAccess(
        val value: BooleanFilterValue?
    )

    /**
     * A single Int, matching loanTerm { value } in the document, unlike the min and max ranges
     * used for sizes and prices.
     */
    @StabilityInferred(parameters = 1)
    data class LoanTerm(
        val value: Int?
    )

    /**
     * The keyword text. It may be null when the server sends no value.
     */
    @StabilityInferred(parameters = 1)
    data class Keyword(
        val value: String?
    )

    @StabilityInferred(parameters = 1)
    data class LotSizeSqft(
        val min: Int?,
        val max: Int?
    )

    @StabilityInferred(parameters = 1)
    data class LivingAreaSqft(
        val min: Int?,
        val max: Int?
    )

    @StabilityInferred(parameters = 1)
    data class ListingStatus(
        val value: ListingStatusType?
    )

    /**
     * Range for a NamedMinMaxFloatFilter. Either bound may be null.
     */
    @StabilityInferred(parameters = 1)
    data class MinMaxFloat(
        val min: Double?,
        val max: Double?
    )

    /**
     * Range for a NamedMinMaxIntFilter. It has the same shape as Beds but is reached through
     * Custom.filterValue instead of directly from Filter.
     */
    @StabilityInferred(parameters = 1)
    data class MinMaxInt(
        val min: Int?,
        val max: Int?
    )

    @StabilityInferred(parameters = 1)
    data class OnAcceptsRentalApplicationsFilter(
        val acceptsRentalApplications: AcceptsRentalApplications?
    )

    @StabilityInferred(parameters = 1)
    data class OnAirConditioningFilter(
        val hasAirConditioning: HasAirConditioning?
    )

    @StabilityInferred(parameters = 1)
    data class OnApprovedVirtualTourFilter(
        val hasApprovedVirtualTour: HasApprovedVirtualTour?
    )

    @StabilityInferred(parameters = 1)
    data class OnComingSoonListingsFilter(
        val comingSoonListings: ComingSoonListings?
    )

    /**
     * Wraps AnnualIncome, whose value is typed Any?.
     */
    @StabilityInferred(parameters = 0)
    data class OnAnnualIncomeFilter(
        val annualIncome: AnnualIncome?
    )

    @StabilityInferred(parameters = 1)
    data class OnControlledAccessFilter(
        val hasControlledAccess: HasControlledAccess?
    )

    @StabilityInferred(parameters = 1)
    data class OnDaysOnZillowFilter(
        val daysOnZillow: DaysOnZillow?
    )

    // Nested data classes that wrap single search refinement filter values and the
    // filters built from them.
    data class OnDisabledAccessFilter(
        val hasDisabledAccess: HasDisabledAccess?,
    )

    data class OnDownPaymentFilter(
        val downPayment: DownPayment?,
    )

    data class OnEVChargerFilter(
        val hasEVCharger: HasEVCharger?,
    )

    data class OnElevatorAccessFilter(
        val hasElevatorAccess: HasElevatorAccess?,
    )

    data class OnEntirePlaceFilter(
        val entirePlace: EntirePlace?,
    )

    data class OnFeaturedListingFilter(
        val isFeaturedListing: IsFeaturedListing?,
    )

    data class OnFurnishedFilter(
        val isFurnished: IsFurnished?,
    )

    data class OnGarageFilter(
        val hasGarage: HasGarage?,
    )

    data class OnHardwoodFloorsFilter(
        val hasHardwoodFloors: HasHardwoodFloors?,
    )

    data class OnHighSpeedInternetFilter(
        val hasHighSpeedInternet: HasHighSpeedInternet?,
    )

    data class OnInUnitLaundryFilter(
        val hasInUnitLaundry: HasInUnitLaundry?,
    )

    data class OnIncomeRestrictedFilter(
        val isIncomeRestricted: IsIncomeRestricted?,
    )

    data class OnInstantTourFilter(
        val hasInstantTour: HasInstantTour?,
    )

    data class OnInterestRateFilter(
        val interestRate: InterestRate?,
    )

    data class OnLivingAreaSizeFilter(
        val livingAreaSqft: LivingAreaSqft?,
    )

    // Nested value wrappers and the OnNamed...Filter holders used by the search refinement pills.
    data class OnNamedIntFilter(
        val intValue: IntValue?,
    )

    data class OnNamedFloatFilter(
        val floatValue: FloatValue?,
    )

    data class OnLotSizeFilter(
        val lotSizeSqft: LotSizeSqft?,
    )

    data class OnNamedBooleanFilter(
        val booleanValue: BooleanValue?,
    )

    data class OnLoanTermFilter(
        val loanTerm: LoanTerm?,
    )

    data class OnNamedPropertyStatusFilter(
        val propStatus: PropStatus?,
    )

    data class OnNamedBasementStatusFilter(
        val basementStatus: BasementStatus?,
    )

    /**
     * Unlike every other fragment holder, custom is non-null, so once this holder is present, name
     * and filterValue can be read without a null check.
     */
    data class OnNamedCustomFilter(
        val custom: Custom,
    )

    /**
     * Wraps the whole commute selection: the destination pair, mode, time of day and maximum
     * minutes.
     */
    data class OnNamedCommuteTimeFilter(
        val commute: Commute?,
    )

    data class OnNamedCreditScoreBucketFilter(
        val creditScoreBucket: CreditScoreBucket?,
    )

    data class OnNamedDateFilter(
        val dateValue: DateValue?,
    )

    data class OnNamedListingStatusFilter(
        val listingStatus: ListingStatus?,
    )

    data class OnNamedHomeTypeFilter(
        val homeType: HomeType?,
    )

    data class OnNamedHOAFeeFilter(
        val hoaFeePerMonth: HoaFeePerMonth?,
    )

    data class OnNamedPetsAllowedFilter(
        val petsAllowed: PetsAllowed?,
    )

    /**
     * Holder for the minMaxInt fragment of FilterValue. It is non-null only when the custom
     * filter's value type matched NamedMinMaxIntFilter.
     */
    data class OnNamedMinMaxIntFilter(
        val minMaxInt: MinMaxInt?,
    )

    data class OnNamedMinMaxFloatFilter(
        val minMaxFloat: MinMaxFloat?,
    )

    // Nested holder types for the search refinement filters returned by the query.
    data class OnParkingSpotsFilter(
        val parkingSpots: ParkingSpots?
    )

    data class OnPoolFilter(
        val hasPool: HasPool?
    )

    data class OnOutdoorSpaceFilter(
        val hasOutdoorSpace: HasOutdoorSpace?
    )

    data class OnOnSiteParkingFilter(
        val hasOnSiteParking: HasOnSiteParking?
    )

    data class OnNamedViewFilter(
        val view: View?
    )

    data class OnOpenHouseFilter(
        val hasOpenHouse: HasOpenHouse?
    )

    data class OnNamedStringFilter(
        val stringValue: StringValue?
    )

    data class OnSchoolFilter(
        val school: School?
    )

    data class OnRegionFilter(
        val region: Region?
    )

    data class OnPriceReducedFilter(
        val isPriceReduced: IsPriceReduced?
    )

    data class OnRentalMonthlyPaymentFilter(
        val rentalMonthlyPayment: RentalMonthlyPayment?
    )

    data class OnSaleMonthlyPaymentFilter(
        val saleMonthlyPayment: SaleMonthlyPayment?
    )

    data class OnSchoolDistrictFilter(
        val schoolDistrict: SchoolDistrict?
    )

    data class OnSeniorCommunitiesFilter(
        val seniorCommunities: SeniorCommunities?
    )

    data class OnRoomForRentFilter(
        val roomForRent: RoomForRent?
    )

    data class OnRentalAvailabilityDateFilter(
        val rentalAvailabilityDate: RentalAvailabilityDate?
    )

    data class HasPool(
        val value: BooleanFilterValue?
    )

    data class View(
        val value: SearchViewType?
    )

    data class StringValue(
        val value: String?
    )

    // Nested value holder classes that wrap each refinement pill's filter value.
    data class SchoolDistrict(val value: Any?)

    data class SeniorCommunities(val value: BooleanFilterValue?)

    data class ShowcaseListings(val value: BooleanFilterValue?)

    data class SingleStoryOnly(val value: BooleanFilterValue?)

    data class SoldInLast(val min: Int?, val max: Int?)

    data class UtilitiesIncluded(val value: BooleanFilterValue?)

    /**
     * Four nullable Double bounds from viewPortLocation { minX maxX minY maxY }. Any of them may
     * be absent, so code using the box must handle a partial set.
     */
    data class ViewPortLocation(val minX: Double?, val maxX: Double?, val minY: Double?, val maxY: Double?)

    data class YearBuilt(val min: Int?, val max: Int?)

    // Selections the split left without their classes, in their plainest generated form.
    data class OnShortTermLeaseFilter(val isShortTermLease: IsShortTermLease?)

    data class OnShowcaseListingsFilter(val showcaseListings: ShowcaseListings?)

    data class OnSingleStoryOnlyFilter(val singleStoryOnly: SingleStoryOnly?)

    /**
     * The field is named utilitiesIncluded, after the selection inside UtilitiesFilter, not after
     * the fragment type.
     */
    data class OnUtilitiesFilter(val utilitiesIncluded: UtilitiesIncluded?)

    data class OnViewPortLocationFilter(val viewPortLocation: ViewPortLocation?)

    data class OnWaterFrontFilter(val isWaterFront: IsWaterFront?)

    data class OnYearBuiltFilter(val yearBuilt: YearBuilt?)

    data class ParkingSpots(val min: Int?, val max: Int?)

    /**
     * The enum type is written fully qualified because this data class's own name, PetsAllowed,
     * would otherwise shadow the schema type.
     */
    data class PetsAllowed(val value: com.galvedex.android.webservices.queries.zggraph.type.PetsAllowed?)

    data class Price(val min: Int?, val max: Int?)

    /**
     * The schema's PropertyStatusType is written out in full because this file does not import it.
     * The field name propStatus follows the document's selection name.
     */
    data class PropStatus(val value: com.galvedex.android.webservices.queries.zggraph.type.PropertyStatusType?)

    /**
     * The region value arrives typed Any? and is passed on without conversion in this class.
     */
    data class Region(val value: Any?)

    data class RentalAvailabilityDate(val value: Any?)

    data class RentalMonthlyPayment(val min: Int?, val max: Int?)

    data class RoomForRent(val value: BooleanFilterValue?)

    data class SaleMonthlyPayment(val min: Int?, val max: Int?)

    data class School(val value: Any?)

  /**
   * Holds the operation text returned by document().
   */
  companion object {
    // A getter with no backing field that returns the same literal on each call. Each dollar sign
    // is escaped with a backslash so that $activeFilterState, $deviceType and $userIdentity stay
    // in the GraphQL text instead of becoming Kotlin string templates. The selections must stay in
    // step with the classes above: every inline fragment under filters needs a matching field in
    // Filter, and every one under filterValue needs one in FilterValue.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetSearchRefinementPills(\$activeFilterState: [NamedSearchFilterInput!]!, \$deviceType: SearchRefinementDeviceType!, \$userIdentity: SearchAssistanceUserIdentity!) { guidedSearchGetRefinements(activeFilterState: \$activeFilterState, deviceType: \$deviceType, userIdentity: \$userIdentity) { activeRefinements { label filters { __typename ... on BathsFilter { baths { min max } } ... on BedsFilter { beds { min max } } ... on PriceFilter { price { min max } } ... on NamedHOAFeeFilter { hoaFeePerMonth { min max includeNoHoaData } } ... on DaysOnZillowFilter { daysOnZillow { min max } } ... on SoldInLastFilter { soldInLast { min max } } ... on ParkingSpotsFilter { parkingSpots { min max } } ... on LivingAreaSizeFilter { livingAreaSqft { min max } } ... on LotSizeFilter { lotSizeSqft { min max } } ... on YearBuiltFilter { yearBuilt { min max } } ... on KeywordFilter { keyword { value } } ... on RentalMonthlyPaymentFilter { rentalMonthlyPayment { min max } } ... on RentalAvailabilityDateFilter { rentalAvailabilityDate { value } } ... on NamedPetsAllowedFilter { petsAllowed { value } } ... on RegionFilter { region { value } } ... on SchoolFilter { school { value } } ... on SaleMonthlyPaymentFilter { saleMonthlyPayment { min max } } ... on SchoolDistrictFilter { schoolDistrict { value } } ... on NamedCustomFilter { custom { name filterValue { __typename ... on NamedMinMaxIntFilter { minMaxInt { min max } } ... on NamedMinMaxFloatFilter { minMaxFloat { min max } } ... on NamedBooleanFilter { booleanValue { value } } ... on NamedStringFilter { stringValue { value } } ... on NamedIntFilter { intValue { value } } ... on NamedFloatFilter { floatValue { value } } ... on NamedDateFilter { dateValue { value } } } } } ... on DownPaymentFilter { downPayment { value } } ... on LoanTermFilter { loanTerm { value } } ... on AnnualIncomeFilter { annualIncome { value } } ... on InterestRateFilter { interestRate { value } } ... on NamedCreditScoreBucketFilter { creditScoreBucket { value } } ... on NamedCommuteTimeFilter { commute { destinationLatLong { latitude longitude } mode timeOfDay maxCommuteTimeInMinutes } } ... on ViewPortLocationFilter { viewPortLocation { minX maxX minY maxY } } ... on NamedListingStatusFilter { listingStatus { value } } ... on NamedHomeTypeFilter { homeType { value } } ... on NamedBasementStatusFilter { basementStatus { value } } ... on NamedViewFilter { view { value } } ... on NamedPropertyStatusFilter { propStatus { value } } ... on SeniorCommunitiesFilter { seniorCommunities { value } } ... on SingleStoryOnlyFilter { singleStoryOnly { value } } ... on IncomeRestrictedFilter { isIncomeRestricted { value } } ... on InUnitLaundryFilter { hasInUnitLaundry { value } } ... on OnSiteParkingFilter { hasOnSiteParking { value } } ... on OpenHouseFilter { hasOpenHouse { value } } ... on WaterFrontFilter { isWaterFront { value } } ... on AirConditioningFilter { hasAirConditioning { value } } ... on PoolFilter { hasPool { value } } ... on AcceptsRentalApplicationsFilter { acceptsRentalApplications { value } } ... on GarageFilter { hasGarage { value } } ... on PriceReducedFilter { isPriceReduced { value } } ... on RoomForRentFilter { roomForRent { value } } ... on EntirePlaceFilter { entirePlace { value } } ... on HighSpeedInternetFilter { hasHighSpeedInternet { value } } ... on HardwoodFloorsFilter { hasHardwoodFloors { value } } ... on ElevatorAccessFilter { hasElevatorAccess { value } } ... on DisabledAccessFilter { hasDisabledAccess { value } } ... on ControlledAccessFilter { hasControlledAccess { value } } ... on UtilitiesFilter { utilitiesIncluded { value } } ... on EVChargerFilter { hasEVCharger { value } } ... on OutdoorSpaceFilter { hasOutdoorSpace { value } } ... on ShortTermLeaseFilter { isShortTermLease { value } } ... on FurnishedFilter { isFurnished { value } } ... on InstantTourFilter { hasInstantTour { value } } ... on ApprovedVirtualTourFilter { hasApprovedVirtualTour { value } } ... on ShowcaseListingsFilter { showcaseListings { value } } ... on FeaturedListingFilter { isFeaturedListing { value } } ... on ComingSoonListingsFilter { comingSoonListings { value } } } } } }"
  }
}
