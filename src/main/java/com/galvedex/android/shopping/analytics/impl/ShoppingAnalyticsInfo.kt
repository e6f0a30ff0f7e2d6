/*
 * Holds the data for one shopping analytics event: the required envelope, trigger and label, plus
 * optional search map, filter, result, saved search and multimodal blocks that stay null when an
 * event has none.
 */
package com.galvedex.android.shopping.analytics.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.SavedSearch
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult

/**
 * label has no default yet comes after defaulted fields, so callers that skip any optional block
 * must pass it by name.
 */
@StabilityInferred(parameters = 0)
data class ShoppingAnalyticsInfo(
    val envelope: Envelope,
    val trigger: ClickstreamTrigger,
    val searchMap: SearchMap? = null,
    val searchFilter: SearchFilter? = null,
    val searchResult: SearchResult? = null,
    val savedSearch: SavedSearch? = null,
    val multimodalData: MultimodalData? = null,
    val label: String
)
