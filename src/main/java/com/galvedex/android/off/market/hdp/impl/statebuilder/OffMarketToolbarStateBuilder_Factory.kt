/*
 * Builds OffMarketToolbarStateBuilder instances from Dagger providers. create wraps the five
 * providers in a factory, and get resolves every provider on each call and passes the values to
 * newInstance. newInstance calls the constructor directly, so each get returns a new builder.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketToolbarStateBuilder_Factory(
    private val defaultToolbarStateBuilder: Provider<DefaultToolbarStateBuilder>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val isRealEstateApp: Provider<Boolean>,
    private val featureUtil: Provider<FeatureUtil>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<OffMarketToolbarStateBuilder> {

    /**
     * Each call asks all five providers again, so the values can differ between calls if the
     * providers return different instances.
     */
    override fun get(): OffMarketToolbarStateBuilder {
        return newInstance(defaultToolbarStateBuilder.get(), loginManager.get(), isRealEstateApp.get(), featureUtil.get(), featureFlagManager.get())
    }

    companion object {
        /**
         * Only stores the providers; nothing is resolved until get is called.
         */
        @JvmStatic
        fun create(
            defaultToolbarStateBuilder: Provider<DefaultToolbarStateBuilder>,
            loginManager: Provider<LoginManagerInterface>,
            isRealEstateApp: Provider<Boolean>,
            featureUtil: Provider<FeatureUtil>,
            featureFlagManager: Provider<FeatureFlagManager>
        ): OffMarketToolbarStateBuilder_Factory {
            return OffMarketToolbarStateBuilder_Factory(defaultToolbarStateBuilder, loginManager, isRealEstateApp, featureUtil, featureFlagManager)
        }

        /**
         * Takes the arguments in the same order as the builder's constructor and forwards them
         * unchanged. Callers that already hold the values can use it without going through
         * providers.
         */
        fun newInstance(
            defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
            loginManager: LoginManagerInterface,
            isRealEstateApp: Boolean,
            featureUtil: FeatureUtil,
            featureFlagManager: FeatureFlagManager
        ): OffMarketToolbarStateBuilder {
            return OffMarketToolbarStateBuilder(defaultToolbarStateBuilder, loginManager, isRealEstateApp, featureUtil, featureFlagManager)
        }
    }
}
