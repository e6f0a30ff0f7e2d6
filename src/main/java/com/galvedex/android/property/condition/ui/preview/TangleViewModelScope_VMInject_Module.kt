/*
 * Contributes to Tangle's ViewModel scope the binding that builds PreviewReportScreenViewModel.
 * Each of its four dependencies is supplied as a Provider.
 */
package com.galvedex.android.property.condition.ui.preview

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        @Provides
        fun provide_PreviewReportScreenViewModel(
            signingRepository: Provider<SigningRepository>,
            webHost: Provider<WebHost>,
            cookieManager: Provider<ZillowCookieManager>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): PreviewReportScreenViewModel {
            // Each Provider is resolved only here, at construction time, so the ViewModel holds
            // plain instances rather than providers.
            return PreviewReportScreenViewModel(
                signingRepository = signingRepository.get(),
                webHost = webHost.get(),
                cookieManager = cookieManager.get(),
                savedStateHandle = savedStateHandle.get(),
            )
        }
    }
}
