/*
 * Suspending contract that turns a PropertyDomain into an HdpModuleType, or returns null when no
 * module is produced.
 */
package com.galvedex.android.showcase.module.herogallery.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcaseHeroGalleryModuleFactory {
    suspend fun create(propertyDomain: PropertyDomain): HdpModuleType?
}
