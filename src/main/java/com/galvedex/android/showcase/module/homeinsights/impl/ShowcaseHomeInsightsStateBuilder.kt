/*
 * Turns a HomeDomain's insight phrases into a HomeInsightsModuleState and drops empty strings. It
 * returns null when the domain, its insights or its phrases are null, or when no phrase remains
 * after filtering.
 */
package com.galvedex.android.showcase.module.homeinsights.impl

import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import javax.inject.Inject

class ShowcaseHomeInsightsStateBuilder @Inject constructor() {
    fun build(homeDomain: HomeDomain?): HomeInsightsModuleState? =
        homeDomain?.homeInsights?.phrases
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<*>::isNotEmpty)?.let { insights ->
                HomeInsightsModuleState(homeInsights = insights, true)
            }
}
