package com.galvedex.android.showcase.module.hubandspoke

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType

/**
 * The ShowcaseHubAndSpokeModuleListStateBuilder is responsible for creating the module list for a particular [PropertyDomain].
 */
interface ShowcaseHubAndSpokeModuleListStateBuilder {
    /**
     * Create a list of modules that should be rendered based on the provided propertyDomain
     */
    suspend fun create(propertyDomain: PropertyDomain): Map<ShowcaseHubAndSpokeType, ModuleLocationAndType>?
}
