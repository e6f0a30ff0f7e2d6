/*
 * Suspending contract that builds an HdpModuleType from a possibly null HomeDomain, or returns
 * null for no module.
 */
package com.galvedex.android.showcase.module.homeinsights

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homedetails.domain.HomeDomain

interface ShowcaseHomeInsightsModuleFactory {
    suspend fun create(homeDomain: HomeDomain?): HdpModuleType?
}
