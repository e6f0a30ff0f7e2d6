/*
 * Turns a PropertyDomain into the floor-plan-on-map page module, returning null when no module
 * should be shown.
 */
package com.galvedex.android.showcase.module.fpom

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface FloorPlanOnMapModuleFactory {

    fun create(domain: PropertyDomain): HdpModuleType?
}
