/*
 * Configures SortOrderUtil from the current search filter when built eagerly through the app-scope
 * multibinding. The init block sets the selectable sort values from the filter first and then
 * loads the saved sort order from disk.
 */
package com.galvedex.android.re.ui.initialization

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil

/**
 * Eagerly initializes dependency resources for real estate sort order selection.
 */
@Deprecated("")
@ContributesMultibinding(AppScope::class)
class SortOrderUtilInitializable(searchFilterManager: SearchFilterManagerInterface) : EagerlyInitialized {
    init {
        SortOrderUtil.setSelectableSortValues(searchFilterManager.filter)
        SortOrderUtil.loadSortOrderFromDisk()
    }
}
