/*
 * One method turns a pill's active refinement, its index and an item type into the clickstream
 * item sent for that pill.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

/**
 * Builds the clickstream collection item of one filter pill.
 */
internal interface GenericCollectionItemBuilder {
    fun getItemForActiveRefinement(index: Int, activeRefinement: GetSearchRefinementPillsQuery.ActiveRefinement, type: FilterPillsGenericCollectionItemTypes): GenericCollectionItem
}
