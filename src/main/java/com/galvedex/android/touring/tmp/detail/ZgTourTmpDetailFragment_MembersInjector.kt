/*
 * Fills the five injected fields of ZgTourTmpDetailFragment from Dagger Provider instances. The
 * create factory wraps the providers in an injector. Each injectMembers call then calls get() on
 * every provider and passes the result to a static setter that assigns the matching fragment
 * field. The static setters can also be called directly to set a single field.
 */
package com.galvedex.android.touring.tmp.detail

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tmp.di.TmpModuleProviders
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.touring.tourcancel.pub.TourCancelActivityIntentProvider
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than instances, so each value is resolved only when injectMembers runs,
 * not when the injector is built.
 */
class ZgTourTmpDetailFragment_MembersInjector(
    private val zgGraphRepo: Provider<TmpZgGraphRepo>,
    private val tmpModuleProviders: Provider<TmpModuleProviders>,
    private val tourCancelActivityIntentProvider: Provider<TourCancelActivityIntentProvider>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : MembersInjector<ZgTourTmpDetailFragment> {
    /**
     * Assigns the fields in a fixed order: graph repo, module providers, cancel intent provider,
     * telemetry, then feature flags. The injector caches nothing itself, so whether repeated
     * injections share objects depends only on each provider.
     */
    override fun injectMembers(instance: ZgTourTmpDetailFragment) {
        injectZgGraphRepo(instance, this.zgGraphRepo.get())
        injectTmpModuleProviders(instance, this.tmpModuleProviders.get())
        injectTourCancelActivityIntentProvider(instance, this.tourCancelActivityIntentProvider.get())
        injectTelemetryContract(instance, this.telemetryContract.get())
        injectFeatureFlagManager(instance, this.featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            zgGraphRepo: Provider<TmpZgGraphRepo>,
            tmpModuleProviders: Provider<TmpModuleProviders>,
            tourCancelActivityIntentProvider: Provider<TourCancelActivityIntentProvider>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            featureFlagManager: Provider<FeatureFlagManager>
        ): MembersInjector<ZgTourTmpDetailFragment> {
            return ZgTourTmpDetailFragment_MembersInjector(
                zgGraphRepo,
                tmpModuleProviders,
                tourCancelActivityIntentProvider,
                telemetryContract,
                featureFlagManager
            )
        }

        /**
         * Each setter writes straight to the fragment's property, so those properties must be
         * mutable and visible from this package.
         */
        fun injectZgGraphRepo(instance: ZgTourTmpDetailFragment, zgGraphRepo: TmpZgGraphRepo) {
            instance.zgGraphRepo = zgGraphRepo
        }

        fun injectTmpModuleProviders(instance: ZgTourTmpDetailFragment, tmpModuleProviders: TmpModuleProviders) {
            instance.tmpModuleProviders = tmpModuleProviders
        }

        fun injectTourCancelActivityIntentProvider(instance: ZgTourTmpDetailFragment, tourCancelActivityIntentProvider: TourCancelActivityIntentProvider) {
            instance.tourCancelActivityIntentProvider = tourCancelActivityIntentProvider
        }

        fun injectTelemetryContract(instance: ZgTourTmpDetailFragment, telemetryContract: ZgIlluminateTelemetryContract) {
            instance.telemetryContract = telemetryContract
        }

        fun injectFeatureFlagManager(instance: ZgTourTmpDetailFragment, featureFlagManager: FeatureFlagManager) {
            instance.featureFlagManager = featureFlagManager
        }
    }
}
