/*
 * Builds RentalsCtaFeatureImpl for dagger from providers of its three dependencies. create only
 * stores the providers without reading them. get() reads each provider at call time and hands the
 * values to newInstance, which calls the injected constructor. Since that constructor registers a
 * filter listener and may launch a flag lookup, each get() call carries those side effects.
 */
package com.galvedex.android.rentals.ctas.impl.featureflag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalsCtaFeatureImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>,
) : Factory<RentalsCtaFeatureImpl> {

    override fun get(): RentalsCtaFeatureImpl {
        // Providers are read in constructor-argument order, once per get() call, so repeated calls
        // build separate instances with separate listener registrations.
        return newInstance(featureFlagManager.get(), coroutineScope.get(), searchFilterManager.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers use create without going through Companion.
         */
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            coroutineScope: Provider<CoroutineScope>,
            searchFilterManager: Provider<SearchFilterManagerInterface>,
        ): RentalsCtaFeatureImpl_Factory {
            return RentalsCtaFeatureImpl_Factory(featureFlagManager, coroutineScope, searchFilterManager)
        }

        fun newInstance(
            featureFlagManager: FeatureFlagManager,
            coroutineScope: CoroutineScope,
            searchFilterManager: SearchFilterManagerInterface,
        ): RentalsCtaFeatureImpl {
            return RentalsCtaFeatureImpl(featureFlagManager, coroutineScope, searchFilterManager)
        }
    }
}
