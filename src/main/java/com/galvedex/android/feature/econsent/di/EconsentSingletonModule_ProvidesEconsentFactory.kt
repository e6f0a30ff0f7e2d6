/*
 * Builds an Econsent for Dagger's Factory contract by taking one value from each of nine Providers
 * and passing them, with the module, to the module's providesEconsent. get() resolves the
 * providers and hands the values to the companion providesEconsent, which rejects a null result.
 * Nothing is cached here, so every get() call asks the module again.
 */
package com.galvedex.android.feature.econsent.di

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Holds the module and nine Providers, and resolves none of them until get() is called.
 */
@StabilityInferred(parameters = 0)
public class EconsentSingletonModule_ProvidesEconsentFactory(
    private val module: EconsentSingletonModule,
    private val
        application: Provider<Application>,
    private val abadHostUriProvider: Provider<UriProvider>,
    private val oauthHostUriProvider: Provider<UriProvider>,
    private val webServiceClient: Provider<ZillowWebServiceClient>,
    private val isDebugging: Provider<Boolean>,
    private val econsentAppIdentity: Provider<Map<String, String>>,
    private val zillowCookieManager: Provider<ZillowCookieManager>,
    private val buildInfo: Provider<BuildInfo>,
    private val okHttpClient: Provider<OkHttpClient>,
) : Factory<Econsent> {
    /**
     * Calls get() on each provider every time, in the order listed, so a provider that throws
     * stops construction before the module is reached.
     */
    public override fun get():
        Econsent = providesEconsent(module, application.get(), abadHostUriProvider.get(), oauthHostUriProvider.get(), webServiceClient.get(), isDebugging.get(), econsentAppIdentity.get(), zillowCookieManager.get(), buildInfo.get(), okHttpClient.get())

    public companion object {
        // @JvmStatic lets Java callers use create as a static method; it only wraps the given
        // providers and resolves none of them.
        @JvmStatic
        public fun create(
            module: EconsentSingletonModule,
            application: Provider<Application>,
            abadHostUriProvider: Provider<UriProvider>,
            oauthHostUriProvider: Provider<UriProvider>,
            webServiceClient: Provider<ZillowWebServiceClient>,
            isDebugging: Provider<Boolean>,
            econsentAppIdentity: Provider<Map<String, String>>,
            zillowCookieManager: Provider<ZillowCookieManager>,
            buildInfo: Provider<BuildInfo>,
            okHttpClient: Provider<OkHttpClient>,
        ): EconsentSingletonModule_ProvidesEconsentFactory = EconsentSingletonModule_ProvidesEconsentFactory(module,
            application, abadHostUriProvider, oauthHostUriProvider, webServiceClient, isDebugging,
            econsentAppIdentity, zillowCookieManager, buildInfo, okHttpClient)

        // Takes values that are already resolved, so it needs no Providers;
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module returns null, which keeps the non-null Econsent return type true.
        public fun providesEconsent(
            module: EconsentSingletonModule,
            application: Application,
            abadHostUriProvider: UriProvider,
            oauthHostUriProvider: UriProvider,
            webServiceClient: ZillowWebServiceClient,
            isDebugging: Boolean,
            econsentAppIdentity: Map<String, String>,
            zillowCookieManager: ZillowCookieManager,
            buildInfo: BuildInfo,
            okHttpClient: OkHttpClient,
        ): Econsent = Preconditions.checkNotNull(module.providesEconsent(application, abadHostUriProvider, oauthHostUriProvider, webServiceClient, isDebugging, econsentAppIdentity, zillowCookieManager, buildInfo, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
