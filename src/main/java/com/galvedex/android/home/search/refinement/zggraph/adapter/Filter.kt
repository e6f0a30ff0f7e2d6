/*
 * Converts one polymorphic filter object from the search refinement pills response between JSON
 * and GetSearchRefinementPillsQuery.Filter. Reading first scans the object for __typename and
 * fails when it is absent. It then tests that name against one possible-types condition per
 * fragment; a fragment whose condition holds rewinds the reader and hands the whole object to that
 * fragment's own adapter. The Filter it builds holds the typename plus one nullable slot per
 * fragment, so the typename alone decides which slot is filled. Writing emits __typename and then
 * lets each non-null fragment write itself into the object the caller has already opened.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import kotlin.collections.listOf

/**
 * Keeps no state between calls besides the constant RESPONSE_NAMES, and everything fromJson
 * collects lives in locals, so one instance serves every read and write. The two methods pair up
 * per fragment: the adapter that fills a slot in fromJson is the one that writes that slot in
 * toJson. Both walk the fragments in the same order, and adding or removing a fragment has to keep
 * that order in step.
 */
@StabilityInferred(parameters = 0)
    object `GetSearchRefinementPillsQuery_ResponseAdapter$Filter` : Adapter<GetSearchRefinementPillsQuery.Filter> {
        /**
         * Lists only __typename, so the scan in fromJson recognises that one name; the fragments'
         * fields are read later by their own adapters after a rewind, never by this loop. A name's
         * position in this list is the index selectName returns, which is why the when in fromJson
         * matches 0. A name added here needs its own branch with its own index.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
        /**
         * Precondition: the caller has already begun the filter's JSON object, since selectName
         * and rewind both act on the current object. The result always carries a non-null
         * __typename, and every fragment slot is null except the one, if any, whose type test
         * matched that name. Example: {"__typename":"PoolFilter",...} returns a Filter with
         * onPoolFilter set and the rest null. An object without __typename ends in an
         * IllegalStateException from the check below, and exceptions from fragment adapters are
         * not caught here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.Filter {
            // Stays null until the scan meets the name; the check after the loop relies on this to
            // detect an object that never had one.
            var __typename: String? = null
            // Every fragment slot starts null and is assigned only inside the type test of the
            // same name further down; a slot still null at the end means the object's typename is
            // not that fragment's type.
            var onBathsFilter: GetSearchRefinementPillsQuery.OnBathsFilter? = null
            var onBedsFilter: GetSearchRefinementPillsQuery.OnBedsFilter? = null
            var onPriceFilter: GetSearchRefinementPillsQuery.OnPriceFilter? = null
            var onNamedHOAFeeFilter: GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter? = null
            var onDaysOnZillowFilter: GetSearchRefinementPillsQuery.OnDaysOnZillowFilter? = null
            var onSoldInLastFilter: GetSearchRefinementPillsQuery.OnSoldInLastFilter? = null
            var onParkingSpotsFilter: GetSearchRefinementPillsQuery.OnParkingSpotsFilter? = null
            var onLivingAreaSizeFilter: GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter? = null
            var onLotSizeFilter: GetSearchRefinementPillsQuery.OnLotSizeFilter? = null
            var onYearBuiltFilter: GetSearchRefinementPillsQuery.OnYearBuiltFilter? = null
            var onKeywordFilter: GetSearchRefinementPillsQuery.OnKeywordFilter? = null
            var onRentalMonthlyPaymentFilter: GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter? =
                    null
            var onRentalAvailabilityDateFilter: GetSearchRefinementPillsQuery.OnRentalAvailabilityDateFilter?
                    = null
            var onNamedPetsAllowedFilter: GetSearchRefinementPillsQuery.OnNamedPetsAllowedFilter? = null
            var onRegionFilter: GetSearchRefinementPillsQuery.OnRegionFilter? = null
            var onSchoolFilter: GetSearchRefinementPillsQuery.OnSchoolFilter? = null
            var onSaleMonthlyPaymentFilter: GetSearchRefinementPillsQuery.OnSaleMonthlyPaymentFilter? = null
            var onSchoolDistrictFilter: GetSearchRefinementPillsQuery.OnSchoolDistrictFilter? = null
            var onNamedCustomFilter: GetSearchRefinementPillsQuery.OnNamedCustomFilter? = null
            var onDownPaymentFilter: GetSearchRefinementPillsQuery.OnDownPaymentFilter? = null
            var onLoanTermFilter: GetSearchRefinementPillsQuery.OnLoanTermFilter? = null
            var onAnnualIncomeFilter: GetSearchRefinementPillsQuery.OnAnnualIncomeFilter? = null
            var onInterestRateFilter: GetSearchRefinementPillsQuery.OnInterestRateFilter? = null
            var onNamedCreditScoreBucketFilter: GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter?
                    = null
            var onNamedCommuteTimeFilter: GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter? = null
            var onViewPortLocationFilter: GetSearchRefinementPillsQuery.OnViewPortLocationFilter? = null
            var onNamedListingStatusFilter: GetSearchRefinementPillsQuery.OnNamedListingStatusFilter? =
                    null
            var onNamedHomeTypeFilter: GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter? = null
            var onNamedBasementStatusFilter: GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter? =
                    null
            var onNamedViewFilter: GetSearchRefinementPillsQuery.OnNamedViewFilter? = null
            var onNamedPropertyStatusFilter: GetSearchRefinementPillsQuery.OnNamedPropertyStatusFilter?
                    = null
            var onSeniorCommunitiesFilter: GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter?
                    = null
            var onSingleStoryOnlyFilter: GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter? = null
            var onIncomeRestrictedFilter: GetSearchRefinementPillsQuery.OnIncomeRestrictedFilter?
                    = null
            var onInUnitLaundryFilter: GetSearchRefinementPillsQuery.OnInUnitLaundryFilter? = null
            var onOnSiteParkingFilter: GetSearchRefinementPillsQuery.OnOnSiteParkingFilter? = null
            var onOpenHouseFilter: GetSearchRefinementPillsQuery.OnOpenHouseFilter? = null
            var onWaterFrontFilter: GetSearchRefinementPillsQuery.OnWaterFrontFilter? = null
            var onAirConditioningFilter: GetSearchRefinementPillsQuery.OnAirConditioningFilter? = null
            var onPoolFilter: GetSearchRefinementPillsQuery.OnPoolFilter? = null
            var onAcceptsRentalApplicationsFilter: GetSearchRefinementPillsQuery.OnAcceptsRentalApplicationsFilter?
                    = null
            var onGarageFilter: GetSearchRefinementPillsQuery.OnGarageFilter? = null
            var onPriceReducedFilter: GetSearchRefinementPillsQuery.OnPriceReducedFilter? = null
            var onRoomForRentFilter: GetSearchRefinementPillsQuery.OnRoomForRentFilter? = null
            var onEntirePlaceFilter: GetSearchRefinementPillsQuery.OnEntirePlaceFilter? = null
            var onHighSpeedInternetFilter: GetSearchRefinementPillsQuery.OnHighSpeedInternetFilter? =
                    null
            var onHardwoodFloorsFilter: GetSearchRefinementPillsQuery.OnHardwoodFloorsFilter? = null
            var onElevatorAccessFilter: GetSearchRefinementPillsQuery.OnElevatorAccessFilter? = null
            var onDisabledAccessFilter: GetSearchRefinementPillsQuery.OnDisabledAccessFilter? = null
            var onControlledAccessFilter: GetSearchRefinementPillsQuery.OnControlledAccessFilter? = null
            var onUtilitiesFilter: GetSearchRefinementPillsQuery.OnUtilitiesFilter? = null
            var onEVChargerFilter: GetSearchRefinementPillsQuery.OnEVChargerFilter? = null
            var onOutdoorSpaceFilter: GetSearchRefinementPillsQuery.OnOutdoorSpaceFilter? = null
            var onShortTermLeaseFilter: GetSearchRefinementPillsQuery.OnShortTermLeaseFilter? = null
            var onFurnishedFilter: GetSearchRefinementPillsQuery.OnFurnishedFilter? = null
            var onInstantTourFilter: GetSearchRefinementPillsQuery.OnInstantTourFilter? = null
            var onApprovedVirtualTourFilter: GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter?
                    = null
            var onShowcaseListingsFilter: GetSearchRefinementPillsQuery.OnShowcaseListingsFilter?
                    = null
            var onFeaturedListingFilter: GetSearchRefinementPillsQuery.OnFeaturedListingFilter?
                    = null
            // Last slot. These locals, the type tests below, the constructor arguments at the end
            // and the blocks in toJson must name the same fragments; a fragment dropped from any
            // one of them is either never parsed, thrown away after parsing, or never written.
            var onComingSoonListingsFilter: GetSearchRefinementPillsQuery.OnComingSoonListingsFilter?
                    = null
            // Keeps asking for the next listed name and stops at any result other than 0, which
            // the reader returns once the object holds no more listed names. Because the reader
            // passes over unlisted names instead of ending the loop, __typename is found wherever
            // it sits in the object, not only when it is the first field.
            while (true) {
                // selectName returns the index of the matched name within RESPONSE_NAMES; with one
                // entry the only index it can return is 0, so the else arm is the loop's sole
                // exit.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter expects a JSON string for this value; after it the loop goes
                    // round again, so the reader moves on through the rest of the object before
                    // the type tests run.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: for {"label":"x"} the loop ends with __typename still null, and check
            // throws IllegalStateException with this message before any type test runs. When the
            // check passes, the compiler treats __typename as a non-null String from here on,
            // which evaluate and the Filter constructor both need. This check must therefore stay
            // ahead of the type tests.
            check(__typename != null) { "__typename was not found" }
            // Each fragment whose type matches the typename re-reads the object from its start
            if (possibleTypes("BathsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                // Needed because the scan above has already read past __typename and on to the end
                // of the object's names; without going back, the fragment adapter would start at
                // that point and find none of the fields it has to read.
                reader.rewind()
                // Example: for {"__typename":"BathsFilter",...} this is the only branch that runs,
                // so onBathsFilter receives the fragment model and every later slot stays null.
                onBathsFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnBathsFilter`.fromJson(reader, customScalarAdapters)
            }
            // The tests are separate ifs, not an else chain, so every one of them is evaluated for
            // every object even after an earlier match; distinct type names are what keep two
            // branches from both firing.
            if (possibleTypes("BedsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onBedsFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnBedsFilter`.fromJson(reader, customScalarAdapters)
            }
            // The rewind sits inside the branch, so an object whose type matches nothing is read
            // once, by the scan, and never rewound.
            if (possibleTypes("PriceFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onPriceFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceFilter`.fromJson(reader, customScalarAdapters)
            }
            // Names compare as whole, case-sensitive strings: a typename of "NamedHoaFeeFilter"
            // passes no test at all, and the Filter comes back with only __typename set.
            if (possibleTypes("NamedHOAFeeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedHOAFeeFilter = OnNamedHOAFeeFilter.fromJson(reader, customScalarAdapters)
            }
            // Adding a fragment takes four matching edits: a local slot above, a block here naming
            // its type, its argument in the constructor call at the end, and a null-checked block
            // in toJson.
            if (possibleTypes("DaysOnZillowFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onDaysOnZillowFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnDaysOnZillowFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Any typename not named in these tests still passes the check above; parsing then
            // succeeds with every fragment slot null, so callers must expect a Filter that carries
            // nothing but its typename.
            if (possibleTypes("SoldInLastFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSoldInLastFilter = OnSoldInLastFilter.fromJson(reader,
                    customScalarAdapters)
            }
            // Any exception the fragment adapter throws here leaves fromJson at once, as nothing
            // in this method catches it; the tests further down are never reached.
            if (possibleTypes("ParkingSpotsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onParkingSpotsFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnParkingSpotsFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Because at most one test is true per object, moving this block elsewhere in the
            // sequence would not change which slot gets filled.
            if (possibleTypes("LivingAreaSizeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onLivingAreaSizeFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnLivingAreaSizeFilter.fromJson(reader,
                    customScalarAdapters)
            }
            // customScalarAdapters goes through unchanged, so the fragment adapter sees the same
            // custom scalar adapters and adapter context that the type test just used.
            if (possibleTypes("LotSizeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onLotSizeFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnLotSizeFilter.fromJson(reader, customScalarAdapters)
            }
            // rewind goes back to the start of the current filter object, not of the whole
            // response, so the fragment adapter reads only this filter's fields.
            if (possibleTypes("YearBuiltFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onYearBuiltFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnYearBuiltFilter.fromJson(reader, customScalarAdapters)
            }
            // Each object pays for every one of these tests whether or not an earlier one matched;
            // for a KeywordFilter object the tests after this one still run and all come out
            // false.
            if (possibleTypes("KeywordFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onKeywordFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnKeywordFilter.fromJson(reader, customScalarAdapters)
            }
            // RentalMonthlyPaymentFilter and the SaleMonthlyPaymentFilter test further down are
            // separate names; an object of either type fills only its own slot, never both.
            if (possibleTypes("RentalMonthlyPaymentFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onRentalMonthlyPaymentFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalMonthlyPaymentFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // The adapter receives the reader already rewound, so as it walks the fields it meets
            // __typename again along with the rest of the object.
            if (possibleTypes("RentalAvailabilityDateFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onRentalAvailabilityDateFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalAvailabilityDateFilter`.fromJson(reader, customScalarAdapters)
            }
            // Trace for {"__typename":"NamedPetsAllowedFilter",...}: the scan sets the name, the
            // check passes, every test above returns false and leaves its slot null, this one
            // rewinds and fills onNamedPetsAllowedFilter, and the tests below all fail.
            if (possibleTypes("NamedPetsAllowedFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedPetsAllowedFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPetsAllowedFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Like every block, this leaves its slot null when the test fails; nothing resets or
            // re-tests a slot later, so a slot's final value is fixed by this one block.
            if (possibleTypes("RegionFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onRegionFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnRegionFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("SchoolFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSchoolFilter = OnSchoolFilter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("SaleMonthlyPaymentFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSaleMonthlyPaymentFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnSaleMonthlyPaymentFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Whole names are compared, not prefixes: a SchoolDistrictFilter object fails the
            // SchoolFilter test above and fills only onSchoolDistrictFilter.
            if (possibleTypes("SchoolDistrictFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSchoolDistrictFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnSchoolDistrictFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // The evaluate arguments are the same in every block; only the type name passed to
            // possibleTypes and the adapter differ. A misspelt name here would match no object,
            // and the fragment would never be parsed, with no error raised.
            if (possibleTypes("NamedCustomFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedCustomFilter = OnNamedCustomFilter.fromJson(reader,
                    customScalarAdapters)
            }
            // Example: an object typed DownPaymentFilter gets this rewind; one typed
            // LoanTermFilter fails here and rewinds in the next block instead.
            if (possibleTypes("DownPaymentFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onDownPaymentFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnDownPaymentFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("LoanTermFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onLoanTermFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnLoanTermFilter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("AnnualIncomeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onAnnualIncomeFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnAnnualIncomeFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("InterestRateFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onInterestRateFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnInterestRateFilter.fromJson(reader,
                    customScalarAdapters)
            }
            // With at most one test true, the reader is rewound at most once per object, so an
            // object is read at most twice: once by the scan and once by a single fragment
            // adapter.
            if (possibleTypes("NamedCreditScoreBucketFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedCreditScoreBucketFilter =
                        OnNamedCreditScoreBucketFilter.fromJson(reader, customScalarAdapters)
            }
            // Each slot has its own fragment model type, so the adapter called here must produce
            // exactly that type; putting another block's adapter in this assignment would not
            // compile.
            if (possibleTypes("NamedCommuteTimeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedCommuteTimeFilter = OnNamedCommuteTimeFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("ViewPortLocationFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onViewPortLocationFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnViewPortLocationFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("NamedListingStatusFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedListingStatusFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedListingStatusFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NamedHomeTypeFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedHomeTypeFilter = OnNamedHomeTypeFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("NamedBasementStatusFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedBasementStatusFilter =
                        GetSearchRefinementPillsQuery_ResponseAdapter.OnNamedBasementStatusFilter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NamedViewFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedViewFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedViewFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // NamedPropertyStatusFilter and NamedListingStatusFilter, a few blocks up, have
            // separate tests, slots and adapters; a status object fills at most one of them,
            // decided by its typename.
            if (possibleTypes("NamedPropertyStatusFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onNamedPropertyStatusFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPropertyStatusFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("SeniorCommunitiesFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSeniorCommunitiesFilter =
                        OnSeniorCommunitiesFilter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("SingleStoryOnlyFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onSingleStoryOnlyFilter = OnSingleStoryOnlyFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("IncomeRestrictedFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onIncomeRestrictedFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnIncomeRestrictedFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("InUnitLaundryFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onInUnitLaundryFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnInUnitLaundryFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // OnSiteParkingFilter and ParkingSpotsFilter are different types with different slots;
            // an object of one never fills the other's slot, since each test checks a single whole
            // name.
            if (possibleTypes("OnSiteParkingFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onOnSiteParkingFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnOnSiteParkingFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("OpenHouseFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onOpenHouseFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnOpenHouseFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("WaterFrontFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onWaterFrontFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnWaterFrontFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("AirConditioningFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onAirConditioningFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnAirConditioningFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Example: {"__typename":"PoolFilter"} with no other fields still rewinds here and
            // calls the pool adapter; whether such an object is accepted is decided inside that
            // adapter.
            if (possibleTypes("PoolFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onPoolFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnPoolFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("AcceptsRentalApplicationsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onAcceptsRentalApplicationsFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnAcceptsRentalApplicationsFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("GarageFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onGarageFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnGarageFilter`.fromJson(reader, customScalarAdapters)
            }
            // PriceReducedFilter is its own type: such an object does not satisfy the PriceFilter
            // test near the top, so onPriceFilter stays null for it.
            if (possibleTypes("PriceReducedFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onPriceReducedFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceReducedFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // RoomForRentFilter and the EntirePlaceFilter test that follows each stand alone; a
            // single object can fill at most one of the two slots.
            if (possibleTypes("RoomForRentFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onRoomForRentFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnRoomForRentFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("EntirePlaceFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onEntirePlaceFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnEntirePlaceFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("HighSpeedInternetFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onHighSpeedInternetFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnHighSpeedInternetFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("HardwoodFloorsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onHardwoodFloorsFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnHardwoodFloorsFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("ElevatorAccessFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onElevatorAccessFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnElevatorAccessFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("DisabledAccessFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onDisabledAccessFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnDisabledAccessFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("ControlledAccessFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onControlledAccessFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnControlledAccessFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("UtilitiesFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onUtilitiesFilter = OnUtilitiesFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("EVChargerFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onEVChargerFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnEVChargerFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("OutdoorSpaceFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onOutdoorSpaceFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnOutdoorSpaceFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("ShortTermLeaseFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onShortTermLeaseFilter = OnShortTermLeaseFilter.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("FurnishedFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onFurnishedFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnFurnishedFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            if (possibleTypes("InstantTourFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onInstantTourFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnInstantTourFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Example near the end: for {"__typename":"ApprovedVirtualTourFilter",...} every block
            // before this one evaluates to false, this one rewinds and reads, and the last three
            // blocks still run their tests and fail.
            if (possibleTypes("ApprovedVirtualTourFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onApprovedVirtualTourFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnApprovedVirtualTourFilter`.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ShowcaseListingsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onShowcaseListingsFilter =
                        OnShowcaseListingsFilter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("FeaturedListingFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onFeaturedListingFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnFeaturedListingFilter`.fromJson(reader,
                    customScalarAdapters)
            }
            // Last test. After it the reader is either where the scan left it, when nothing
            // matched, or where the one fragment adapter stopped reading, and the caller continues
            // from there.
            if (possibleTypes("ComingSoonListingsFilter").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null,
                )
            ) {
                reader.rewind()
                onComingSoonListingsFilter =
                        `GetSearchRefinementPillsQuery_ResponseAdapter$OnComingSoonListingsFilter`.fromJson(reader, customScalarAdapters)
            }
            // Builds the result from all slots at once. Example: for typename "GarageFilter",
            // onGarageFilter holds the model its adapter read, while onPoolFilter, onBathsFilter
            // and every other slot are null. For a typename no test names, every slot is null and
            // only __typename carries information.
            return GetSearchRefinementPillsQuery.Filter(
                __typename = __typename,
                onBathsFilter = onBathsFilter,
                onBedsFilter = onBedsFilter,
                onPriceFilter = onPriceFilter,
                onNamedHOAFeeFilter = onNamedHOAFeeFilter,
                onDaysOnZillowFilter = onDaysOnZillowFilter,
                onSoldInLastFilter = onSoldInLastFilter,
                onParkingSpotsFilter = onParkingSpotsFilter,
                onLivingAreaSizeFilter = onLivingAreaSizeFilter,
                onLotSizeFilter = onLotSizeFilter,
                onYearBuiltFilter = onYearBuiltFilter,
                onKeywordFilter = onKeywordFilter,
                onRentalMonthlyPaymentFilter = onRentalMonthlyPaymentFilter,
                onRentalAvailabilityDateFilter = onRentalAvailabilityDateFilter,
                onNamedPetsAllowedFilter = onNamedPetsAllowedFilter,
                onRegionFilter = onRegionFilter,
                onSchoolFilter = onSchoolFilter,
                onSaleMonthlyPaymentFilter = onSaleMonthlyPaymentFilter,
                onSchoolDistrictFilter = onSchoolDistrictFilter,
                onNamedCustomFilter = onNamedCustomFilter,
                onDownPaymentFilter = onDownPaymentFilter,
                onLoanTermFilter = onLoanTermFilter,
                onAnnualIncomeFilter = onAnnualIncomeFilter,
                onInterestRateFilter = onInterestRateFilter,
                onNamedCreditScoreBucketFilter = onNamedCreditScoreBucketFilter,
                onNamedCommuteTimeFilter = onNamedCommuteTimeFilter,
                onViewPortLocationFilter = onViewPortLocationFilter,
                onNamedListingStatusFilter = onNamedListingStatusFilter,
                onNamedHomeTypeFilter = onNamedHomeTypeFilter,
                onNamedBasementStatusFilter = onNamedBasementStatusFilter,
                onNamedViewFilter = onNamedViewFilter,
                onNamedPropertyStatusFilter = onNamedPropertyStatusFilter,
                onSeniorCommunitiesFilter = onSeniorCommunitiesFilter,
                onSingleStoryOnlyFilter = onSingleStoryOnlyFilter,
                onIncomeRestrictedFilter = onIncomeRestrictedFilter,
                onInUnitLaundryFilter = onInUnitLaundryFilter,
                onOnSiteParkingFilter = onOnSiteParkingFilter,
                onOpenHouseFilter = onOpenHouseFilter,
                onWaterFrontFilter = onWaterFrontFilter,
                onAirConditioningFilter = onAirConditioningFilter,
                onPoolFilter = onPoolFilter,
                onAcceptsRentalApplicationsFilter = onAcceptsRentalApplicationsFilter,
                onGarageFilter = onGarageFilter,
                onPriceReducedFilter = onPriceReducedFilter,
                onRoomForRentFilter = onRoomForRentFilter,
                onEntirePlaceFilter = onEntirePlaceFilter,
                onHighSpeedInternetFilter = onHighSpeedInternetFilter,
                onHardwoodFloorsFilter = onHardwoodFloorsFilter,
                onElevatorAccessFilter = onElevatorAccessFilter,
                onDisabledAccessFilter = onDisabledAccessFilter,
                onControlledAccessFilter = onControlledAccessFilter,
                onUtilitiesFilter = onUtilitiesFilter,
                onEVChargerFilter = onEVChargerFilter,
                onOutdoorSpaceFilter = onOutdoorSpaceFilter,
                onShortTermLeaseFilter = onShortTermLeaseFilter,
                onFurnishedFilter = onFurnishedFilter,
                onInstantTourFilter = onInstantTourFilter,
                onApprovedVirtualTourFilter = onApprovedVirtualTourFilter,
                onShowcaseListingsFilter = onShowcaseListingsFilter,
                onFeaturedListingFilter = onFeaturedListingFilter,
                onComingSoonListingsFilter = onComingSoonListingsFilter,
            )
        }

        /**
         * Precondition: the writer is already inside an open JSON object, because this method
         * starts by writing a name and neither begins nor ends an object; the caller owns both
         * braces. Nothing is returned, and exceptions from the writer or a fragment adapter
         * propagate to the caller.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.Filter,
        ) {
            // Written first and always, so even a Filter with every fragment null yields an object
            // fromJson can read back: the check there passes and all slots come back null.
            writer.name("__typename")
            // StringAdapter takes a non-null String here, so a Filter cannot hold a null
            // __typename.
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // What gets written is decided by these null checks, not by __typename: a hand-built
            // Filter with two fragments set has both written into one object. A Filter from
            // fromJson has at most one set, so writing it emits __typename and one fragment.
            if (value.onBathsFilter != null) {
                // Inside the check the property is smart-cast to non-null, which the fragment
                // adapter's toJson needs for its value.
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnBathsFilter`.toJson(writer, customScalarAdapters, value.onBathsFilter)
            }
            // Blocks follow the same order as the type tests in fromJson; with a single fragment
            // set the order has no visible effect, and with several it fixes which fragment writes
            // first.
            if (value.onBedsFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnBedsFilter`.toJson(writer, customScalarAdapters, value.onBedsFilter)
            }
            // Callers building a Filter by hand have to keep the set fragment in line with
            // __typename. Example: a Filter with __typename "BedsFilter" and only onPriceFilter
            // set writes the price fragment, but reading that back runs the BedsFilter test, not
            // the PriceFilter one, so onPriceFilter comes back null.
            if (value.onPriceFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceFilter`.toJson(writer, customScalarAdapters, value.onPriceFilter)
            }
            if (value.onNamedHOAFeeFilter != null) {
                OnNamedHOAFeeFilter.toJson(writer, customScalarAdapters,
                    value.onNamedHOAFeeFilter)
            }
            // A null fragment writes nothing at all, not a key with a JSON null, so the output
            // holds only the fragments that are present.
            if (value.onDaysOnZillowFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnDaysOnZillowFilter`.toJson(writer, customScalarAdapters,
                    value.onDaysOnZillowFilter)
            }
            // Skipping a null slot is the only way a fragment is left out; each present fragment
            // writes to the object right after whatever the block before it wrote.
            if (value.onSoldInLastFilter != null) {
                OnSoldInLastFilter.toJson(writer, customScalarAdapters,
                    value.onSoldInLastFilter)
            }
            if (value.onParkingSpotsFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnParkingSpotsFilter`.toJson(writer, customScalarAdapters,
                    value.onParkingSpotsFilter)
            }
            if (value.onLivingAreaSizeFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnLivingAreaSizeFilter.toJson(writer, customScalarAdapters,
                    value.onLivingAreaSizeFilter)
            }
            if (value.onLotSizeFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnLotSizeFilter.toJson(writer, customScalarAdapters,
                    value.onLotSizeFilter)
            }
            if (value.onYearBuiltFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnYearBuiltFilter.toJson(writer, customScalarAdapters,
                    value.onYearBuiltFilter)
            }
            if (value.onKeywordFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnKeywordFilter.toJson(writer, customScalarAdapters, value.onKeywordFilter)
            }
            // Round-trip example: Filter(__typename = "RentalMonthlyPaymentFilter",
            // onRentalMonthlyPaymentFilter = m) writes the name and then m through this adapter;
            // fromJson on that object passes the test of the same name, rewinds and reads m back
            // with the same adapter.
            if (value.onRentalMonthlyPaymentFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalMonthlyPaymentFilter`.toJson(writer, customScalarAdapters,
                    value.onRentalMonthlyPaymentFilter)
            }
            if (value.onRentalAvailabilityDateFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalAvailabilityDateFilter`.toJson(writer, customScalarAdapters,
                    value.onRentalAvailabilityDateFilter)
            }
            if (value.onNamedPetsAllowedFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPetsAllowedFilter`.toJson(writer, customScalarAdapters,
                    value.onNamedPetsAllowedFilter)
            }
            if (value.onRegionFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnRegionFilter`.toJson(writer, customScalarAdapters, value.onRegionFilter)
            }
            if (value.onSchoolFilter != null) {
                OnSchoolFilter.toJson(writer, customScalarAdapters, value.onSchoolFilter)
            }
            if (value.onSaleMonthlyPaymentFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnSaleMonthlyPaymentFilter`.toJson(writer, customScalarAdapters,
                    value.onSaleMonthlyPaymentFilter)
            }
            if (value.onSchoolDistrictFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnSchoolDistrictFilter`.toJson(writer, customScalarAdapters,
                    value.onSchoolDistrictFilter)
            }
            if (value.onNamedCustomFilter != null) {
                OnNamedCustomFilter.toJson(writer, customScalarAdapters,
                    value.onNamedCustomFilter)
            }
            if (value.onDownPaymentFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnDownPaymentFilter`.toJson(writer, customScalarAdapters,
                    value.onDownPaymentFilter)
            }
            // Example: a Filter read from {"__typename":"LoanTermFilter",...} reaches this block
            // with onLoanTermFilter set and every other check false, so the output is __typename
            // followed by what this adapter writes.
            if (value.onLoanTermFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnLoanTermFilter.toJson(writer, customScalarAdapters,
                    value.onLoanTermFilter)
            }
            if (value.onAnnualIncomeFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnAnnualIncomeFilter`.toJson(writer, customScalarAdapters,
                    value.onAnnualIncomeFilter)
            }
            if (value.onInterestRateFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnInterestRateFilter.toJson(writer, customScalarAdapters,
                    value.onInterestRateFilter)
            }
            if (value.onNamedCreditScoreBucketFilter != null) {
                OnNamedCreditScoreBucketFilter.toJson(writer, customScalarAdapters,
                    value.onNamedCreditScoreBucketFilter)
            }
            // Whether a present fragment writes anything, and what it writes, is decided by its
            // adapter; this method only decides whether to call it.
            if (value.onNamedCommuteTimeFilter != null) {
                OnNamedCommuteTimeFilter.toJson(writer, customScalarAdapters,
                    value.onNamedCommuteTimeFilter)
            }
            if (value.onViewPortLocationFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnViewPortLocationFilter.toJson(writer, customScalarAdapters,
                    value.onViewPortLocationFilter)
            }
            if (value.onNamedListingStatusFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedListingStatusFilter`.toJson(writer, customScalarAdapters,
                    value.onNamedListingStatusFilter)
            }
            if (value.onNamedHomeTypeFilter != null) {
                OnNamedHomeTypeFilter.toJson(writer, customScalarAdapters,
                    value.onNamedHomeTypeFilter)
            }
            if (value.onNamedBasementStatusFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnNamedBasementStatusFilter.toJson(writer, customScalarAdapters,
                    value.onNamedBasementStatusFilter)
            }
            if (value.onNamedViewFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedViewFilter`.toJson(writer, customScalarAdapters,
                    value.onNamedViewFilter)
            }
            if (value.onNamedPropertyStatusFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPropertyStatusFilter`.toJson(writer, customScalarAdapters,
                    value.onNamedPropertyStatusFilter)
            }
            if (value.onSeniorCommunitiesFilter != null) {
                OnSeniorCommunitiesFilter.toJson(writer, customScalarAdapters,
                    value.onSeniorCommunitiesFilter)
            }
            if (value.onSingleStoryOnlyFilter != null) {
                OnSingleStoryOnlyFilter.toJson(writer, customScalarAdapters,
                    value.onSingleStoryOnlyFilter)
            }
            if (value.onIncomeRestrictedFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnIncomeRestrictedFilter`.toJson(writer, customScalarAdapters,
                    value.onIncomeRestrictedFilter)
            }
            // For a Filter whose slots are all null, as fromJson returns for a typename no test
            // names, every check in this method fails and the output holds __typename alone.
            if (value.onInUnitLaundryFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnInUnitLaundryFilter`.toJson(writer, customScalarAdapters,
                    value.onInUnitLaundryFilter)
            }
            if (value.onOnSiteParkingFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnOnSiteParkingFilter`.toJson(writer, customScalarAdapters,
                    value.onOnSiteParkingFilter)
            }
            if (value.onOpenHouseFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnOpenHouseFilter`.toJson(writer, customScalarAdapters,
                    value.onOpenHouseFilter)
            }
            if (value.onWaterFrontFilter != null) {
                GetSearchRefinementPillsQuery_ResponseAdapter.OnWaterFrontFilter.toJson(writer, customScalarAdapters,
                    value.onWaterFrontFilter)
            }
            if (value.onAirConditioningFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnAirConditioningFilter`.toJson(writer, customScalarAdapters,
                    value.onAirConditioningFilter)
            }
            if (value.onPoolFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnPoolFilter`.toJson(writer, customScalarAdapters, value.onPoolFilter)
            }
            if (value.onAcceptsRentalApplicationsFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnAcceptsRentalApplicationsFilter`.toJson(writer, customScalarAdapters,
                    value.onAcceptsRentalApplicationsFilter)
            }
            if (value.onGarageFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnGarageFilter`.toJson(writer, customScalarAdapters, value.onGarageFilter)
            }
            if (value.onPriceReducedFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceReducedFilter`.toJson(writer, customScalarAdapters,
                    value.onPriceReducedFilter)
            }
            if (value.onRoomForRentFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnRoomForRentFilter`.toJson(writer, customScalarAdapters,
                    value.onRoomForRentFilter)
            }
            if (value.onEntirePlaceFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnEntirePlaceFilter`.toJson(writer, customScalarAdapters,
                    value.onEntirePlaceFilter)
            }
            if (value.onHighSpeedInternetFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnHighSpeedInternetFilter`.toJson(writer, customScalarAdapters,
                    value.onHighSpeedInternetFilter)
            }
            if (value.onHardwoodFloorsFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnHardwoodFloorsFilter`.toJson(writer, customScalarAdapters,
                    value.onHardwoodFloorsFilter)
            }
            if (value.onElevatorAccessFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnElevatorAccessFilter`.toJson(writer, customScalarAdapters,
                    value.onElevatorAccessFilter)
            }
            if (value.onDisabledAccessFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnDisabledAccessFilter`.toJson(writer, customScalarAdapters,
                    value.onDisabledAccessFilter)
            }
            if (value.onControlledAccessFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnControlledAccessFilter`.toJson(writer, customScalarAdapters,
                    value.onControlledAccessFilter)
            }
            if (value.onUtilitiesFilter != null) {
                OnUtilitiesFilter.toJson(writer, customScalarAdapters,
                    value.onUtilitiesFilter)
            }
            if (value.onEVChargerFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnEVChargerFilter`.toJson(writer, customScalarAdapters,
                    value.onEVChargerFilter)
            }
            if (value.onOutdoorSpaceFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnOutdoorSpaceFilter`.toJson(writer, customScalarAdapters,
                    value.onOutdoorSpaceFilter)
            }
            if (value.onShortTermLeaseFilter != null) {
                OnShortTermLeaseFilter.toJson(writer, customScalarAdapters,
                    value.onShortTermLeaseFilter)
            }
            if (value.onFurnishedFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnFurnishedFilter`.toJson(writer, customScalarAdapters,
                    value.onFurnishedFilter)
            }
            if (value.onInstantTourFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnInstantTourFilter`.toJson(writer, customScalarAdapters,
                    value.onInstantTourFilter)
            }
            // Adapters get the same writer and customScalarAdapters this method received, so any
            // custom scalar in a fragment is written with the adapters the caller supplied.
            if (value.onApprovedVirtualTourFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnApprovedVirtualTourFilter`.toJson(writer, customScalarAdapters,
                    value.onApprovedVirtualTourFilter)
            }
            if (value.onShowcaseListingsFilter != null) {
                OnShowcaseListingsFilter.toJson(writer, customScalarAdapters,
                    value.onShowcaseListingsFilter)
            }
            if (value.onFeaturedListingFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnFeaturedListingFilter`.toJson(writer, customScalarAdapters,
                    value.onFeaturedListingFilter)
            }
            // Last fragment; the method returns right after it without closing the object, leaving
            // endObject to the caller that opened it.
            if (value.onComingSoonListingsFilter != null) {
                `GetSearchRefinementPillsQuery_ResponseAdapter$OnComingSoonListingsFilter`.toJson(writer, customScalarAdapters,
                    value.onComingSoonListingsFilter)
            }
        }
    }
