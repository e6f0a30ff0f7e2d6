/*
 * Suspending factory contract that turns a PropertyDomain into a module, or into null when no
 * module should be produced.
 */
package com.galvedex.android.showcase.module.propertydescription

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcasePropertyDescriptionModuleFactory {
    suspend fun create(propertyDomain: PropertyDomain): HdpModuleType?
}
