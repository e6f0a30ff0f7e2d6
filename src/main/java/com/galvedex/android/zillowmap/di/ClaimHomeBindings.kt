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
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The claimed-home pages' part of [ZillowAppComponent]: the offers landing page's navigation and view
 * model, over the generated factories of the claim-home modules. Its claimed homes come from the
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
}
