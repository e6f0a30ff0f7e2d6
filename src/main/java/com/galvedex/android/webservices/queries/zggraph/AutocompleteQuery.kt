package com.galvedex.android.webservices.queries.zggraph

import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType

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
     * One suggestion; id is the text shown and searched for.
     */
    data class Result(
        val id: String,
        val type: SearchAssistanceResponseType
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
