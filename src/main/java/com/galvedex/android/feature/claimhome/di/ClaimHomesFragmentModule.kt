package com.galvedex.android.feature.claimhome.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageViewModel
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase
import com.galvedex.android.webservices.ZillowWebServiceClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The view models of the claimed-home pages, kept by the page's fragment (made once, then found
 * again while the fragment lives).
 */
class ClaimHomesFragmentModule {

    fun providesZoNativeLandingPageViewModel(
        fragment: Fragment,
        claimedHomeRepository: ClaimedHomeRepository,
        urlBuilderUseCase: UrlBuilderUseCase,
        zillowWebServiceClient: ZillowWebServiceClient,
        analytics: ZillowAnalyticsInterface,
        dispatcher: CoroutineDispatcher
    ): ZoNativeLandingPageViewModel = fragment.viewModel {
        ZoNativeLandingPageViewModel(claimedHomeRepository, urlBuilderUseCase, zillowWebServiceClient, analytics, dispatcher)
    }

    private inline fun <reified T : ViewModel> Fragment.viewModel(crossinline create: () -> T): T =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        })[T::class.java]
}
