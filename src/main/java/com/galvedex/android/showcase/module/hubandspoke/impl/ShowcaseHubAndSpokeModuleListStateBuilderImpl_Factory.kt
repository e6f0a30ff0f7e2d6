/*
 * Dagger Factory that builds ShowcaseHubAndSpokeModuleListStateBuilderImpl from two Providers held
 * as fields. get() asks both providers for their current values and passes them to newInstance.
 * Nothing is cached here, so each get() call constructs a new builder. create only wraps the
 * providers in a factory, and newInstance calls the constructor directly.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeType
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.hubandspoke.impl.resolver.HubAndSpokeResolver
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ShowcaseHubAndSpokeModuleListStateBuilderImpl_Factory(
    private val showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
    private val resolvers: Provider<Map<ShowcaseHubAndSpokeType, HubAndSpokeResolver>>,
) : Factory<ShowcaseHubAndSpokeModuleListStateBuilderImpl> {

    /**
     * Both providers are invoked on every call, so whatever scoping they have decides whether the
     * use case and the resolver map are shared between builders.
     */
    override fun get(): ShowcaseHubAndSpokeModuleListStateBuilderImpl {
        return newInstance(showcaseHubAndSpokeTreatmentUseCase.get(), resolvers.get())
    }

    companion object {
        /**
         * With JvmStatic, Java callers can reach create as a static method on the factory class
         * itself.
         */
        @JvmStatic
        fun create(
            showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
            resolvers: Provider<Map<ShowcaseHubAndSpokeType, HubAndSpokeResolver>>,
        ): ShowcaseHubAndSpokeModuleListStateBuilderImpl_Factory {
            return ShowcaseHubAndSpokeModuleListStateBuilderImpl_Factory(showcaseHubAndSpokeTreatmentUseCase, resolvers)
        }

        /**
         * newInstance is not JvmStatic, so Java callers reach it through the Companion instance.
         */
        fun newInstance(
            showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
            resolvers: Map<ShowcaseHubAndSpokeType, HubAndSpokeResolver>,
        ): ShowcaseHubAndSpokeModuleListStateBuilderImpl {
            return ShowcaseHubAndSpokeModuleListStateBuilderImpl(showcaseHubAndSpokeTreatmentUseCase, resolvers)
        }
    }
}
