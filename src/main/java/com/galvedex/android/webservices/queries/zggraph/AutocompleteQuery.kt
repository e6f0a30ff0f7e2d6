package com.galvedex.android.webservices.queries.zggraph

import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype

/**
 * The search-assistance autocomplete answer: a flat list of results and the categories that group
 * them by index.
 */
class AutocompleteQuery {

    data class Data(
        val zgsAutocompleteRequest: ZgsAutocompleteRequest?
    )

    data class ZgsAutocompleteRequest(
        val requestId: String?,
        val results: List<Result?>?,
        val categories: List<Category?>?
    )

    /**
     * One suggestion; id is the text shown and searched for. Only the inline fragment matching the
     * result's concrete kind is set; the others are null.
     */
    data class Result(
        val id: String,
        val type: SearchAssistanceResponseType,
        val onSearchAssistanceRegionResult: OnSearchAssistanceRegionResult?,
        val onSearchAssistanceRentalCommunityResult: OnSearchAssistanceRentalCommunityResult?,
        val onSearchAssistanceAddressResult: OnSearchAssistanceAddressResult?,
        val onSearchAssistanceSchoolResult: OnSearchAssistanceSchoolResult?
    )

    data class OnSearchAssistanceRegionResult(
        val regionId: Int,
        val city: String?,
        val state: String?,
        val zipCode: String?
    )

    /**
     * lotId is the schema's Long custom scalar, which has no mapping and so reads as Any.
     */
    data class OnSearchAssistanceRentalCommunityResult(
        val location: Location?,
        val lotId: Any?
    )

    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    data class OnSearchAssistanceAddressResult(
        val zpid: Int?,
        val location: Location1?,
        val city: String?,
        val state: String?,
        val zipCode: String?
    )

    data class Location1(
        val latitude: Double,
        val longitude: Double
    )

    data class OnSearchAssistanceSchoolResult(
        val name: String?,
        val schoolSubType: SearchAssistanceSchoolSubtype?,
        val city: String?,
        val state: String?
    )

    /**
     * A group of suggestions; results holds indexes into the request's results list.
     */
    data class Category(
        val categoryDisplayName: String,
        val categoryHighlightText: String?,
        val results: List<Int>
    )
}
