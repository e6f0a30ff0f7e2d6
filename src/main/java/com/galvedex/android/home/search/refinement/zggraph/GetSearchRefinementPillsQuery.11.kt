package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType

// Nested value holder classes that wrap each refinement pill's filter value.
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

    /**
     * The value is typed Any?, so no particular shape is enforced here; callers must check what
     * they receive.
     */
    data class SchoolDistrict(val value: Any?)

    data class SeniorCommunities(val value: BooleanFilterValue?)

    data class ShowcaseListings(val value: BooleanFilterValue?)

    data class SingleStoryOnly(val value: BooleanFilterValue?)

    /**
     * Either bound may be null, which leaves that side of the range open.
     */
    data class SoldInLast(val min: Int?, val max: Int?)

    data class StringValue(val value: String?)

    data class UtilitiesIncluded(val value: BooleanFilterValue?)

    data class View(val value: SearchViewType?)

    /**
     * All four bounds are nullable and are not checked against each other here, so minX may exceed
     * maxX.
     */
    data class ViewPortLocation(val minX: Double?, val maxX: Double?, val minY: Double?, val maxY: Double?)

    data class YearBuilt(val min: Int?, val max: Int?)
}
