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
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepositoryImpl
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageViewModel
import com.galvedex.android.feature.claimhome.zonativelanding.mappers.ZoClaimedHomesMapper
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zillowmap.util.ZillowActivityNavigatorUtil
import androidx.room.Room
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabaseMigration
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManagerImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCaseImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import com.galvedex.android.feature.claimhome.di.`ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory`
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.extensions.getSerializableHelper
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The claimed-home pages' part of [ZillowAppComponent]: the offers landing page's navigation and view
 * model and the real-time buyer power pages (RtbpActivity) with their view models and storage, over the
 * generated factories of the claim-home modules. Its claimed homes come from the
 * app's [ClaimHomeManagerInterface].
 */
internal class ClaimHomeBindings(
    application: Application,
    claimHomeManagerProvider: Provider<ClaimHomeManagerInterface>,
    private val analyticsProvider: Provider<ZillowAnalyticsInterface>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) {
    private val activityModule = ClaimHomesActivityModule()
    private val fragmentModule = ClaimHomesFragmentModule()
    private val activityNavigatorUtil: ActivityNavigatorUtil = ZillowActivityNavigatorUtil()
    private val urlBuilderUseCase = UrlBuilderUseCase()

    val claimedHomeRepositoryProvider: Provider<ClaimedHomeRepository> = DoubleCheck.provider(Provider<ClaimedHomeRepository> {
        val useHighResImages = ImageResolution(application).useHighResImage(true, true)
        ClaimedHomeRepositoryImpl(
            claimHomeManagerProvider.get(), RtbpClaimedHomesMapper(useHighResImages), ZoClaimedHomesMapper(useHighResImages)
        )
    })

    /** One for each activity: the activity and its pages share it. */
    fun zoNativeLandingPageCoordinator(activity: Activity): ZoNativeLandingPageCoordinator =
        ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory.providesZoNativeLandingPageCoordinator(
            activityModule,
            ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory.providesZoNativeLandingPageNavigator(
                activityModule, activity, activityNavigatorUtil
            )
        )

    fun zoNativeLandingPageViewModel(fragment: Fragment): ZoNativeLandingPageViewModel =
        ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory.providesZoNativeLandingPageViewModel(
            fragmentModule, fragment, claimedHomeRepositoryProvider.get(), urlBuilderUseCase, ZillowWebServiceClient.getInstance(),
            analyticsProvider.get(), dispatcherProvider.get().io
        )

    /** The seller's inputs for each claimed home, kept on the device. */
    private val rtbpPersistenceManagerProvider: Provider<RtbpPersistenceManager> = DoubleCheck.provider(Provider<RtbpPersistenceManager> {
        val database = Room.databaseBuilder(application, RtbpHomeDatabase::class.java, "rtbp_home_database")
            .addMigrations(RtbpHomeDatabaseMigration.RTBP_HOME_DATABASE_MIGRATION_1_2)
            .build()
        RtbpPersistenceManagerImpl(ZillowWebServiceClient.getInstance(), database)
    })

    /** The page RtbpActivity.launch asks for, the facts page when none. */
    fun rtbpCoordinator(activity: Activity): RtbpCoordinator {
        val navigator = ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory.providesRtbpNavigator(
            activityModule, activity, browsingZpid(activity).orEmpty(), treatment(activity) ?: OfferUpsellTreatment()
        )
        val page = activity.intent?.extras?.getSerializableHelper("extra-target-page", RtbpPage::class.java) ?: RtbpPage.FACTS
        return RtbpCoordinator(navigator, page)
    }

    fun rtbpEditViewModel(fragment: Fragment): RtbpEditViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory.providesRtbpEditViewModel(
            fragmentModule, fragment, claimedHomeRepositoryProvider.get(), analyticsProvider.get(), rtbpPersistenceManagerProvider.get(),
            browsingZpid(fragment.requireActivity()), EquityEstimationCalculatorUtil.INSTANCE, treatment(fragment.requireActivity()),
            RtbpLastSavedHomeUtil, dispatcherProvider.get().io
        )

    fun rtbpFactsViewModel(fragment: Fragment): RtbpFactsViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory.providesRtbpFactsViewModel(
            fragmentModule, fragment, analyticsProvider.get(),
            RtbpDisplayedHomeUseCaseImpl(RtbpLastSavedHomeUtil, claimedHomeRepositoryProvider.get(), rtbpPersistenceManagerProvider.get()),
            browsingZpid(fragment.requireActivity()), treatment(fragment.requireActivity())
        )

    fun rtbpLearnMoreViewModel(fragment: Fragment): RtbpLearnMoreViewModel =
        ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory.providesRtbpLearnMoreViewModel(
            fragmentModule, fragment, analyticsProvider.get(), treatment(fragment.requireActivity())
        )

    /** The module's viewed home and treatment are the arguments RtbpModuleFragment.newInstance sets. */
    fun rtbpModuleViewModel(fragment: Fragment): RtbpModuleViewModel {
        val args = fragment.arguments
        return `ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory`
            .`providesRtbpModuleViewModel$android_feature_claim_home_release`(
                fragmentModule, fragment, args?.getSerializableHelper("EXTRA_RTBP_VIEWED_HOME", HomeInfo::class.java),
                claimedHomeRepositoryProvider.get(),
                RtbpDisplayedHomeUseCaseImpl(RtbpLastSavedHomeUtil, claimedHomeRepositoryProvider.get(), rtbpPersistenceManagerProvider.get()),
                analyticsProvider.get(), args?.getSerializableHelper("EXTRA_RTBP_MODULE_TREATMENT", OfferUpsellTreatment::class.java)
            )
    }

    private fun browsingZpid(activity: Activity): String? = activity.intent?.getStringExtra("browsing-zpid")

    private fun treatment(activity: Activity): OfferUpsellTreatment? =
        activity.intent?.extras?.getSerializableHelper("extra-rtbp-offer-upsell-treatment", OfferUpsellTreatment::class.java)
}
