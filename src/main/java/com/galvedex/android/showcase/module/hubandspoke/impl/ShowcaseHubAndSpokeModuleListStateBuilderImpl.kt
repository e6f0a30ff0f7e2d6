/*
 * Builds, for one property, a map from each hub-and-spoke type to the bottom-sheet module it
 * should show, or null when the hub-and-spoke treatment is off. The treatment use case gates the
 * whole result first. Then each enum entry is looked up in the injected resolver map, and its
 * resolver picks the module type from the property domain. Anvil binds the class to the builder
 * interface in app scope.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeModuleListStateBuilder
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeType
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.hubandspoke.impl.resolver.HubAndSpokeResolver
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ShowcaseHubAndSpokeModuleListStateBuilderImpl @Inject constructor(private val showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase, private val resolvers: Map<ShowcaseHubAndSpokeType, HubAndSpokeResolver>) :
    ShowcaseHubAndSpokeModuleListStateBuilder {

    /**
     * A disabled treatment yields null, while an enabled treatment with nothing resolved yields an
     * empty map, so the two cases stay distinct.
     */
    override suspend fun create(propertyDomain: PropertyDomain): Map<ShowcaseHubAndSpokeType, ModuleLocationAndType>? {
        val isShowcaseHnsEnabled = showcaseHubAndSpokeTreatmentUseCase.isShowcaseHubAndSpokeEnabled()
        if (!isShowcaseHnsEnabled) return null

        // Entries are visited in enum declaration order, and a type is dropped when it has no
        // resolver or its resolver returns null. For example, with three types where one lacks a
        // resolver and one resolves to null, the map holds one entry. Keys are distinct enum
        // values, so toMap overwrites nothing.
        return ShowcaseHubAndSpokeType.entries.mapNotNull { type ->
            val resolver = resolvers[type] ?: return@mapNotNull null
            val moduleType = resolver.resolve(propertyDomain) ?: return@mapNotNull null
            // Every resolved type is placed in the BOTTOM_SHEET location.
            type to ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, moduleType)
        }.toMap()
    }
}
