package com.galvedex.android.home.search.filter

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation

/**
 * Opens the filter screen over a copy of [homesFilter]; it returns the edited filter as its result
 * under [OUTPUT_FILTER].
 */
interface FilterScreenNavigation {

    /** The flags are the caller's launch options; a screen with one form may ignore them. */
    fun navigateToFilterScreenWithResult(
        homesFilter: HomeSearchFilter,
        useApiMapBoundsDefaultValue: Boolean = false,
        isSwitchTab: Boolean = false,
        goFullScreen: Boolean = false,
        removeTopResults: Boolean = false,
    ): ActivityNavigation

    companion object {
        /** The result extra holding the edited filter. */
        const val OUTPUT_FILTER = "HomesFilter.output.filter"
    }
}
