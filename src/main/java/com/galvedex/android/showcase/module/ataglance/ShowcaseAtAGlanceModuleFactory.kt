/*
 * Declares how a possibly null PropertyDomain is turned into an HdpModuleType inside a suspending
 * call.
 */
package com.galvedex.android.showcase.module.ataglance

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcaseAtAGlanceModuleFactory {
    suspend fun create(propertyDomain: PropertyDomain?): HdpModuleType
}
