/*
 * Folds a lone apartment pill and a lone condo pill into one shared pill, editing the ordered pill
 * map in place. Each is found as the first entry whose refinement holds exactly one filter naming
 * that home type. If either one is missing, the map is left unchanged.
 */
package com.galvedex.android.home.search.filter.pills.repository

import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType

fun combineApartmentsAndCondosCoOps(newPills: LinkedHashMap<ActiveFilterPillState, GetSearchRefinementPillsQuery.ActiveRefinement>) {
    // Entries with more than one filter never match, even when one of their filters names condos.
    val condoEntry = newPills.entries.firstOrNull {
        it.value.filters.size == 1 &&
            it.value.filters[0]?.onNamedHomeTypeFilter?.homeType?.value == SearchHomeType.CONDO
    }

    val apartmentEntry = newPills.entries.firstOrNull {
        it.value.filters.size == 1 &&
            it.value.filters[0]?.onNamedHomeTypeFilter?.homeType?.value == SearchHomeType.APARTMENT
    }

    if (condoEntry != null && apartmentEntry != null) {
        val state = ActiveFilterPillState(
            labelId = "${apartmentEntry.key.label}/${condoEntry.key.label}",
            label = "${apartmentEntry.key.label}/${condoEntry.key.label}",
        )
        // The merged filter list puts the condo filters before the apartment filters.
        val filters = listOf(condoEntry.value.filters.toList(), apartmentEntry.value.filters.toList()).flatten()
        newPills.remove(condoEntry.key)
        newPills.remove(apartmentEntry.key)
        // For example, labels A (apartment) and C (condo) give the label A/C. The old keys are
        // removed first, so the merged pill is appended at the end of the LinkedHashMap order.
        newPills[state] = GetSearchRefinementPillsQuery.ActiveRefinement(
            label = "${apartmentEntry.key.label}/${condoEntry.key.label}",
            filters = filters,
        )
    }
}
