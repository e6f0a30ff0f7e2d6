/*
 * Non-suspending contract that builds an HdpModuleType from a PropertyDomain, or returns null for
 * no module.
 */
package com.galvedex.android.showcase.module.homemetrics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcaseHomeMetricsModuleFactory {
    fun create(propertyDomain: PropertyDomain): HdpModuleType?
}
