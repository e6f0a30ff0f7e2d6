/*
 * Wires the claimed-home landing page and the real-time buyer power pages by hand from the
 * claim-home modules' Dagger factories. App-wide pieces (the claimed home repository, the buyer
 * power persistence manager and its database) are wrapped once in DoubleCheck through singleton
 * and shared by every page. Per-activity coordinators and per-fragment view models are built anew
 * on each call over those shared pieces. Page inputs come from the launching activity's intent
 * extras (browsing zpid, offer upsell treatment, target page), or, for the module view model, from
 * the fragment's own arguments. The fragment methods reach the activity through requireActivity,
 * so they must only be called while the fragment is attached.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageViewModel
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zillowmap.util.ZillowActivityNavigatorUtil
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import com.galvedex.android.feature.claimhome.di.`ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory`
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesEquityEstimationCalculatorUtilFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpLastSavedHomeUtilFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesUrlBuilderUseCaseFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.ui.base.ZillowBaseApplication
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Providers
import javax.inject.Provider

/**
 * The claimed-home pages' part of [ZillowAppComponent]: the offers landing page's navigation and view
 * model and the real-time buyer power pages (RtbpActivity) with their view models and storage, over the
 * generated factories of the claim-home modules. Its claimed homes come from the
 * app's [ClaimHomeManagerInterface].
 */
internal class ClaimHomeBindings(
    application: ZillowBaseApplication,
    claimHomeManagerProvider: Provider<ClaimHomeManagerInterface>,
    private val analyticsProvider: Provider<ZillowAnalyticsInterface>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) {
    /**
     * One activity module is kept for this object's life and passed to every activity-level
     * factory call below, rather than made per call.
     */
    private val activityModule = ClaimHomesActivityModule()
    /**
     * Likewise one fragment module, passed to every view model factory call.
     */
    private val fragmentModule = ClaimHomesFragmentModule()
    /**
     * The util the landing page's navigator is built with; one instance serves every activity.
     */
    private val activityNavigatorUtil: ActivityNavigatorUtil = ZillowActivityNavigatorUtil()
    /**
     * Built once at construction and passed to every landing page view model.
     */
    private val urlBuilderUseCase = ClaimHomesSingletonModule_ProvidesUrlBuilderUseCaseFactory.providesUrlBuilderUseCase()

    /**
     * DoubleCheck makes the repository one lazily built instance, so the landing page, the buyer
     * power view models and every displayed-home use case hold the same repository. Each of the
     * two mappers gets the application through its own InstanceFactory.
     */
    val claimedHomeRepositoryProvider: Provider<ClaimedHomeRepository> = singleton(
        ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory.create(
            claimHomeManagerProvider,
            ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory(InstanceFactory.create(application)),
            ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory(InstanceFactory.create(application))
        )
    )

    /** One for each activity: the activity and its pages share it. */
    fun zoNativeLandingPageCoordinator(activity: Activity): ZoNativeLandingPageCoordinator =
        ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory.providesZoNativeLandingPageCoordinator(
            activityModule,
            ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory.providesZoNativeLandingPageNavigator(
                activityModule, activity, activityNavigatorUtil
            )
        )

    /**
     * A new view model per call. The repository is the shared singleton, the web service client is
     * the app's static instance, and the IO dispatcher is read from the dispatcher provider at the
     * moment of the call.
     */
    fun zoNativeLandingPageViewModel(fragment: Fragment): ZoNativeLandingPageViewModel =
        ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory.providesZoNativeLandingPageViewModel(
            fragmentModule, fragment, claimedHomeRepositoryProvider.get(), urlBuilderUseCase, ZillowWebServiceClient.getInstance(),
            analyticsProvider.get(), dispatcherProvider.get().io
        )

    /** The seller's inputs for each claimed home, kept on the device. */
    private val rtbpPersistenceManagerProvider: Provider<RtbpPersistenceManager> = singleton(
        ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory(
            Provider { ZillowWebServiceClient.getInstance() },
            singleton(ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory(InstanceFactory.create<Application>(application)))
        )
    )

    /**
     * Created once at construction and shared by the edit view model and every displayed-home use
     * case, so all of them hold the same instance.
     */
    private val rtbpLastSavedHomeUtil = ClaimHomesSingletonModule_ProvidesRtbpLastSavedHomeUtilFactory.providesRtbpLastSavedHomeUtil()

    /**
     * A new use case on each call, but always over the same three shared instances: the
     * last-saved-home util, the repository and the persistence manager.
     */
    private fun rtbpDisplayedHomeUseCase(): RtbpDisplayedHomeUseCase =
        ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory.provideRtbpDisplayedHomeUseCase(
            rtbpLastSavedHomeUtil, claimedHomeRepositoryProvider.get(), rtbpPersistenceManagerProvider.get()
        )

    /** The page RtbpActivity.launch asks for, the facts page when none. */
    fun rtbpCoordinator(activity: Activity): RtbpCoordinator {
        // The navigator gets defaults for a missing intent or extra: no browsing-zpid extra
        // becomes an empty string through orEmpty, and no treatment extra becomes a fresh
        // OfferUpsellTreatment(). The view model methods below pass these same values as nullable
        // instead, so the coordinator and the pages can receive different inputs from the same
        // intent.
        val navigator = ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory.providesRtbpNavigator(
            activityModule, activity, browsingZpid(activity).orEmpty(), treatment(activity) ?: OfferUpsellTreatment()
        )
        // Example: an intent with no extras, or with extras but no "extra-target-page", yields
        // RtbpPage.FACTS. A null intent reaches the same default through the safe calls.
        val page = activity.intent?.extras?.getSerializableHelper("extra-target-page", RtbpPage::class.java) ?: RtbpPage.FACTS
        // The coordinator is built directly from the navigator and the resolved start page, not
        // through a module factory.
        return RtbpCoordinator(navigator, page)
    }

    /**
     * A new view model per call. Here browsingZpid and treatment stay nullable, unlike in
     * rtbpCoordinator. requireActivity throws IllegalStateException if the fragment is not
     * attached. The equity calculator util is made fresh for each view model.
     */
    fun rtbpEditViewModel(fragment: Fragment): RtbpEditViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory.providesRtbpEditViewModel(
            fragmentModule, fragment, claimedHomeRepositoryProvider.get(), analyticsProvider.get(), rtbpPersistenceManagerProvider.get(),
            browsingZpid(fragment.requireActivity()),
            ClaimHomesSingletonModule_ProvidesEquityEstimationCalculatorUtilFactory.providesEquityEstimationCalculatorUtil(),
            treatment(fragment.requireActivity()), rtbpLastSavedHomeUtil, dispatcherProvider.get().io
        )

    /**
     * Gets a fresh displayed-home use case over the shared repository and persistence manager,
     * plus the activity's nullable browsing zpid and treatment.
     */
    fun rtbpFactsViewModel(fragment: Fragment): RtbpFactsViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory.providesRtbpFactsViewModel(
            fragmentModule, fragment, analyticsProvider.get(), rtbpDisplayedHomeUseCase(),
            browsingZpid(fragment.requireActivity()), treatment(fragment.requireActivity())
        )

    /**
     * Needs only analytics and the activity's treatment. A missing treatment extra reaches the
     * view model as null.
     */
    fun rtbpLearnMoreViewModel(fragment: Fragment): RtbpLearnMoreViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory.providesRtbpLearnMoreViewModel(
            fragmentModule, fragment, analyticsProvider.get(), treatment(fragment.requireActivity())
        )

    /** The module's viewed home and treatment are the arguments RtbpModuleFragment.newInstance sets. */
    fun rtbpModuleViewModel(fragment: Fragment): RtbpModuleViewModel {
        // Null when the fragment was created without arguments. Both reads below then give null
        // through the safe calls, so the view model gets null for the viewed home and for the
        // treatment.
        val args = fragment.arguments
        // Unlike the other pages, the module reads its home and treatment from the fragment's own
        // arguments under the EXTRA_RTBP_* keys, not from the host activity's intent.
        return `ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory`
            .`providesRtbpModuleViewModel$android_feature_claim_home_release`(
                fragmentModule, fragment, args?.getSerializableHelper("EXTRA_RTBP_VIEWED_HOME", HomeInfo::class.java),
                claimedHomeRepositoryProvider.get(), rtbpDisplayedHomeUseCase(), analyticsProvider.get(), args?.getSerializableHelper("EXTRA_RTBP_MODULE_TREATMENT", OfferUpsellTreatment::class.java)
            )
    }

    /** One instance for the app, created on first use (Dagger's scoping). */
    private fun <T> singleton(provider: Provider<T>): Provider<T> = DoubleCheck.provider<T>(Providers.asDaggerProvider(provider))

    /**
     * Null when the activity has no intent or the intent lacks the extra.
     */
    private fun browsingZpid(activity: Activity): String? = activity.intent?.getStringExtra("browsing-zpid")

    /**
     * Null when the intent, its extras bundle or the key is missing. Each caller decides on its
     * own default.
     */
    private fun treatment(activity: Activity): OfferUpsellTreatment? =
        activity.intent?.extras?.getSerializableHelper("extra-rtbp-offer-upsell-treatment", OfferUpsellTreatment::class.java)
}
