/*
 * Dagger factory for TourAgreementFeature. get() takes a FeatureFlagManager from the held Provider
 * at call time and builds a new TourAgreementFeature through newInstance. create only wraps the
 * provider, and newInstance lets a caller that already has a manager skip the Provider.
 */
package com.galvedex.android.touring.touragreement.impl.config

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TourAgreementFeature_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<TourAgreementFeature> {

    override fun get(): TourAgreementFeature {
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(featureFlagManager: Provider<FeatureFlagManager>): TourAgreementFeature_Factory {
            return TourAgreementFeature_Factory(featureFlagManager)
        }

        fun newInstance(featureFlagManager: FeatureFlagManager): TourAgreementFeature {
            return TourAgreementFeature(featureFlagManager)
        }
    }
}
