package com.galvedex.android.home.search.filter.pills.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
internal class GenericCollectionItemBuilderImpl : GenericCollectionItemBuilder {
    /**
     * Null filters are dropped, so an all-null list yields an empty item list while label and
     * index remain.
     */
    override fun getItemForActiveRefinement(index: Int, activeRefinement: GetSearchRefinementPillsQuery.ActiveRefinement, type: FilterPillsGenericCollectionItemTypes): GenericCollectionItem {
        val filters = activeRefinement.filters.filterNotNull()
        // Each filter becomes a two-key map of its GraphQL typename and its value string.
        val genericCollectionItems = filters.map { filter -> mapOf("type" to filter.__typename, "value" to filter.toGenericCollectionItemValueString()) }
        val collectionItem = GenericCollectionItem.Builder()
            .collectionTypeTxt(type.value)
            .collectionTitleTxt(activeRefinement.label)
            .collectionData(mutableMapOf("index" to index.toString()))
            .collectionItems(genericCollectionItems).build()
        return collectionItem
    }
}
