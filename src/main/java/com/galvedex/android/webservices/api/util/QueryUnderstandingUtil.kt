package com.galvedex.android.webservices.api.util

import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery

/**
 * The zpids of the address results, in the server's order; null when the response holds no
 * address with a zpid.
 */
fun QueryUnderstandingQuery.Data.getAddressZpids(): List<Int>? =
    zgsQueryUnderstandingRequest?.results
        ?.mapNotNull { it?.onSearchAssistanceAddressResult?.zpid }
        ?.takeIf { it.isNotEmpty() }
