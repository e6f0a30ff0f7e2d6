/*
 * Supplies ShowcaseDomainBuilder instances through Dagger's Factory interface, holding one
 * Provider for each of the seven builder dependencies. get resolves every Provider and passes the
 * results to newInstance in constructor order, while create only stores Providers and builds
 * nothing.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory
import javax.inject.Provider

class ShowcaseDomainBuilder_Factory(
    private val showcasePhotosFragmentBuilder: Provider<ShowcasePhotosFragmentBuilder>,
    private val floorInfoBuilder: Provider<FloorInfoBuilder>,
    private val panoInfoBuilder: Provider<PanoInfoBuilder>,
    private val showcaseRoomsFragmentBuilder: Provider<ShowcaseRoomsFragmentBuilder>,
    private val agentInfoBuilder: Provider<AgentInfoBuilder>,
    private val floorPlanOnMapBuilder: Provider<FloorPlanOnMapBuilder>,
    private val mlsPhotoBuilder: Provider<MLSPhotoBuilder>
) : Factory<ShowcaseDomainBuilder> {

    override fun get(): ShowcaseDomainBuilder {
        // All seven Providers are resolved on every call, in the order of the constructor
        // parameters. Because each parameter has a distinct type, a wrong argument order fails to
        // compile instead of wiring the wrong builder.
        return newInstance(showcasePhotosFragmentBuilder.get(), floorInfoBuilder.get(), panoInfoBuilder.get(), showcaseRoomsFragmentBuilder.get(), agentInfoBuilder.get(), floorPlanOnMapBuilder.get(), mlsPhotoBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            showcasePhotosFragmentBuilder: Provider<ShowcasePhotosFragmentBuilder>,
            floorInfoBuilder: Provider<FloorInfoBuilder>,
            panoInfoBuilder: Provider<PanoInfoBuilder>,
            showcaseRoomsFragmentBuilder: Provider<ShowcaseRoomsFragmentBuilder>,
            agentInfoBuilder: Provider<AgentInfoBuilder>,
            floorPlanOnMapBuilder: Provider<FloorPlanOnMapBuilder>,
            mlsPhotoBuilder: Provider<MLSPhotoBuilder>
        ): ShowcaseDomainBuilder_Factory {
            // No Provider is resolved here, so no dependency is built until get is called on the
            // returned factory.
            return ShowcaseDomainBuilder_Factory(showcasePhotosFragmentBuilder, floorInfoBuilder, panoInfoBuilder, showcaseRoomsFragmentBuilder, agentInfoBuilder, floorPlanOnMapBuilder, mlsPhotoBuilder)
        }

        fun newInstance(
            showcasePhotosFragmentBuilder: ShowcasePhotosFragmentBuilder, floorInfoBuilder: FloorInfoBuilder,
            panoInfoBuilder: PanoInfoBuilder, showcaseRoomsFragmentBuilder: ShowcaseRoomsFragmentBuilder,
            agentInfoBuilder: AgentInfoBuilder, floorPlanOnMapBuilder: FloorPlanOnMapBuilder,
            mlsPhotoBuilder: MLSPhotoBuilder
        ): ShowcaseDomainBuilder {
            // Takes ready instances rather than Providers, so a caller that already holds all
            // seven builders can construct the domain builder directly.
            return ShowcaseDomainBuilder(showcasePhotosFragmentBuilder, floorInfoBuilder, panoInfoBuilder, showcaseRoomsFragmentBuilder, agentInfoBuilder, floorPlanOnMapBuilder, mlsPhotoBuilder)
        }
    }
}
