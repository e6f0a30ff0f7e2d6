package com.galvedex.android.webservices.property

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.webservices.ZillowError

/**
 * One page of a property search together with the response status. It extends ZillowError so the
 * code and message travel with the results; an errorCode of 0 means the search succeeded.
 */
class PropertySearchResult(
    responseCode: Int,
    responseMessage: String?,
) : ZillowError(responseMessage, responseCode, false, null) {

    /** The homes and buildings of this page; null when the response carried none. */
    var propertyContainer: PropertyInfoContainer? = null

    /** Page number of this result, starting at 1; 0 when the server did not send it. */
    var pageNumber: Int = 0

    /** Count of new homes for the saved search the request named, 0 when not sent. */
    var notificationCount: Int = 0

    /** Position of this search in the user's saved-search notifications, 0 when not sent. */
    var ordinal: Long = 0

    /** Homes on the server matching the filter, Zestimate-only homes excluded, over all pages. */
    var nonZestimateHomesAvailableOnServerCount: Int = 0

    /** Whether the server mixed listings of several categories into one list. */
    var isResultsCommingled: Boolean = false

    /** Server id of this search request, used to tie later analytics to it. */
    var requestId: String? = null

    /** The schools of this page; null when the response carried none. */
    var schoolContainer: SchoolInfoContainer? = null

    /** Matching and shown counts of this search; null when the server did not send them. */
    var searchResultCount: SearchResultCount? = null

    /** The listing attributions the results must show; null when none were sent. */
    var allSearchAttributions: List<SearchListingAttribution>? = null
}
