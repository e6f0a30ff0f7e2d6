package com.galvedex.android.home.search.filter.pills.ui.state

/** A pill of the search filter pill row. */
sealed interface SearchFilterPillState {
    val labelId: String
    val label: String
}

/**
 * A pill for a refinement the current search has; [viewed] is set once the row has shown it.
 */
data class ActiveFilterPillState(
    override val labelId: String,
    override val label: String,
    val viewed: Boolean = false,
) : SearchFilterPillState
