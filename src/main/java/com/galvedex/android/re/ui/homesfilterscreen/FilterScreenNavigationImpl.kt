package com.galvedex.android.re.ui.homesfilterscreen

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation

/**
 * The filter screen is [HomesFilterActivity]. It has one form, so the launch options are not
 * passed on.
 */
class FilterScreenNavigationImpl : FilterScreenNavigation {

    override fun navigateToFilterScreenWithResult(
        homesFilter: HomeSearchFilter,
        useApiMapBoundsDefaultValue: Boolean,
        isSwitchTab: Boolean,
        goFullScreen: Boolean,
        removeTopResults: Boolean,
    ): ActivityNavigation = ActivityNavigation { context -> HomesFilterActivity.getIntent(context, homesFilter) }
}
