/*
 * Dagger factory that builds ForSaleHdpExperimentsImpl from a FeatureFlagManager provider. Each
 * get() call takes a manager from the provider and constructs a new instance. create wraps a
 * provider in a factory, and newInstance builds the class directly from a given manager.
 */
package com.galvedex.android.forsalehdp.data.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class ForSaleHdpExperimentsImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ForSaleHdpExperimentsImpl> {

    override fun `get`(): ForSaleHdpExperimentsImpl {
        return newInstance(featureFlagManager.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
        ): ForSaleHdpExperimentsImpl_Factory {
            return ForSaleHdpExperimentsImpl_Factory(featureFlagManager)
        }

        public fun newInstance(featureFlagManager: FeatureFlagManager): ForSaleHdpExperimentsImpl {
            return ForSaleHdpExperimentsImpl(featureFlagManager)
        }
    }
}
