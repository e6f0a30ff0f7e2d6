package com.galvedex.android.zganalytics.schema.v2

/**
 * Search filter block of a clickstream event: the text the user searched for, the filter's set
 * values by analytics parameter name, and how the search was made (request and interaction ids,
 * selection type and index, how the query was understood).
 */
class SearchFilter(
    val userInputTxt: String? = null,
    val filterValues: Map<String, String> = emptyMap(),
) {
    var requestId: String? = null
    var interactionId: String? = null
    var searchSelectionTypeTxt: String? = null
    var selectionIndexNb: Int? = null
    var understoodQueryTxt: String? = null
}
