/*
 * Dagger factory that builds PreviewReportScreenViewModel on demand. It holds the four dependency
 * providers, and each get call passes them to the companion's provide method, which calls the
 * module's binding and rejects a null result. create is the static way to make a factory from
 * providers. It resolves nothing itself, so providers are only asked for values when get runs.
 */
package com.galvedex.android.property.condition.ui.preview

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_PreviewReportScreenViewModelFactory(
    private val signingRepository: Provider<SigningRepository>,
    private val webHost: Provider<WebHost>,
    private val cookieManager: Provider<ZillowCookieManager>,
    private val savedStateHandle: Provider<SavedStateHandle>
) : Factory<PreviewReportScreenViewModel> {
    /**
     * Produces a new ViewModel on every call, and nothing is cached here.
     */
    override  fun get():  PreviewReportScreenViewModel  =
            provide_PreviewReportScreenViewModel(signingRepository, webHost, cookieManager,
            savedStateHandle)

    public companion object {
        @JvmStatic
        public  fun create(signingRepository: Provider<SigningRepository>,
            webHost: Provider<WebHost>, cookieManager: Provider<ZillowCookieManager>,
            savedStateHandle: Provider<SavedStateHandle>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_PreviewReportScreenViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_PreviewReportScreenViewModelFactory(signingRepository,
                webHost, cookieManager, savedStateHandle)
        }

        public  fun provide_PreviewReportScreenViewModel(signingRepository: Provider<SigningRepository>,
            webHost: Provider<WebHost>, cookieManager: Provider<ZillowCookieManager>,
            savedStateHandle: Provider<SavedStateHandle>):
                PreviewReportScreenViewModel {
            // checkNotNull throws with the given message if the module binding ever returns null,
            // so callers can rely on the non-null return type.
            return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_PreviewReportScreenViewModel(signingRepository,
                webHost, cookieManager, savedStateHandle),
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
