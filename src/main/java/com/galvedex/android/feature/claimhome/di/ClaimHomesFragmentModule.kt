/*
 * Builds each claimed-home page's view model through the private viewModel helper, which stores it
 * in the given fragment's ViewModelStore under its class. The factory lambda runs only when the
 * store has no instance of that class yet. On later calls, such as after a configuration change,
 * the new arguments are dropped and the first instance is returned. Buy path, upsell treatment and
 * home info arrive nullable and are forwarded as given. MisoUpsellCreator is the only object not
 * cached this way; each call makes a new one.
 */
package com.galvedex.android.feature.claimhome.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.misoquestionnaire.upsell.MisoUpsellCreator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageViewModel
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellInfoRetriever
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The view models of the claimed-home pages, kept by the page's fragment (made once, then found
 * again while the fragment lives).
 */
class ClaimHomesFragmentModule {

    /**
     * Keyed by ZoNativeLandingPageViewModel's class, so a second call on the same fragment returns
     * the first instance, even if a different repository or dispatcher is passed.
     */
    fun providesZoNativeLandingPageViewModel(
        fragment: Fragment,
        claimedHomeRepository: ClaimedHomeRepository,
        urlBuilderUseCase: UrlBuilderUseCase,
        zillowWebServiceClient: ZillowWebServiceClient,
        analytics: ZillowAnalyticsInterface,
        dispatcher: CoroutineDispatcher
    ): ZoNativeLandingPageViewModel = fragment.viewModel {
        // Runs only when the fragment's store has no instance of this class yet.
        ZoNativeLandingPageViewModel(claimedHomeRepository, urlBuilderUseCase, zillowWebServiceClient, analytics, dispatcher)
    }

    /**
     * Eight dependencies are passed positionally. buyPath and upsellVersion may be null, and the
     * view model is built with whatever the first call supplies.
     */
    fun providesRtbpEditViewModel(
        fragment: Fragment,
        claimedHomeRepository: ClaimedHomeRepository,
        analytics: ZillowAnalyticsInterface,
        rtbpPersistenceManager: RtbpPersistenceManager,
        buyPath: String?,
        equityEstimationCalculatorUtil: EquityEstimationCalculatorUtil,
        upsellVersion: OfferUpsellTreatment?,
        rtbpLastSavedHomeUtil: RtbpLastSavedHomeUtil,
        dispatcher: CoroutineDispatcher
    ): RtbpEditViewModel = fragment.viewModel {
        RtbpEditViewModel(
            claimedHomeRepository, analytics, rtbpPersistenceManager, buyPath, equityEstimationCalculatorUtil, upsellVersion,
            rtbpLastSavedHomeUtil, dispatcher
        )
    }

    /**
     * rtbpDisplayedHomeUseCase is also taken by providesRtbpModuleViewModel, and each view model
     * gets the instance passed to its own call.
     */
    fun providesRtbpFactsViewModel(
        fragment: Fragment,
        analytics: ZillowAnalyticsInterface,
        rtbpDisplayedHomeUseCase: RtbpDisplayedHomeUseCase,
        buyPath: String?,
        upsellVersion: OfferUpsellTreatment?
    ): RtbpFactsViewModel = fragment.viewModel {
        // buyPath is passed as browsingZpid and upsellVersion as treatment. Named arguments bind
        // each value to its parameter regardless of position.
        RtbpFactsViewModel(analytics, rtbpDisplayedHomeUseCase, browsingZpid = buyPath, treatment = upsellVersion)
    }

    /**
     * Needs only analytics and the optional treatment. Both are fixed by the first call made for
     * this fragment.
     */
    fun providesRtbpLearnMoreViewModel(
        fragment: Fragment,
        analytics: ZillowAnalyticsInterface,
        upsellVersion: OfferUpsellTreatment?
    ): RtbpLearnMoreViewModel = fragment.viewModel { RtbpLearnMoreViewModel(analytics, upsellVersion) }

    /**
     * Kotlin gives an internal function a JVM name with a module suffix. This annotation fixes
     * that name to the exact string above, so the JVM name stays the same if the Kotlin function
     * is renamed.
     */
    @JvmName("providesRtbpModuleViewModel\$android_feature_claim_home_release")
    internal fun providesRtbpModuleViewModel(
        fragment: Fragment,
        homeInfo: HomeInfo?,
        claimedHomeRepository: ClaimedHomeRepository,
        rtbpUseCase: RtbpDisplayedHomeUseCase,
        analytics: ZillowAnalyticsInterface,
        upsellVersion: OfferUpsellTreatment?
    ): RtbpModuleViewModel = fragment.viewModel {
        // homeInfo may be null and is forwarded unchanged. Only the first call's homeInfo ever
        // reaches the stored instance.
        RtbpModuleViewModel(homeInfo, claimedHomeRepository, rtbpUseCase, analytics, treatment = upsellVersion)
    }

    /** The off-market home's Miso upsell; the hosting fragment tells which homes it shows. */
    fun providesMisoUpsellCreator(featureUtil: FeatureUtil, fragment: Fragment): UpsellCreator =
        MisoUpsellCreator(featureUtil, fragment as? UpsellInfoRetriever)

    /**
     * Looks up T in this fragment's ViewModelStore by its class. If none is stored, the anonymous
     * factory calls create once and the provider keeps the result. reified supplies T::class.java,
     * and crossinline is required because create is called from inside the factory object, not
     * directly in this inline body.
     */
    private inline fun <reified T : ViewModel> Fragment.viewModel(crossinline create: () -> T): T =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast cannot fail for the lookup below, because the provider only asks the
            // factory for T::class.java, and create returns a T.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        })[T::class.java]
}
