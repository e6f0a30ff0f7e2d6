/*
 * Turns a PropertyDomain into an HdpModuleType for the data-chip module, suspending while it
 * builds.
 */
package com.galvedex.android.showcase.module.datachip

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcaseDataChipModuleFactory {
    suspend fun create(propertyDomain: PropertyDomain): HdpModuleType
}
