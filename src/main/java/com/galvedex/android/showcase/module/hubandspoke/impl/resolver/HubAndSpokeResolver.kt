/*
 * Maps a PropertyDomain to an HdpModuleType, returning null when an implementation cannot build
 * one.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface HubAndSpokeResolver {
    suspend fun resolve(propertyDomain: PropertyDomain): HdpModuleType?
}
