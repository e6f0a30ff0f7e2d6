/*
 * Provides plain factory functions that build the CTA repository and the URL use case from their
 * dependencies. The object holds no state, so each call creates a new instance. Any caching or
 * scoping must come from whatever invokes these functions.
 */
package com.galvedex.android.upsells.di

import android.app.Application
import com.galvedex.android.ctaprovider.CtaProviderRepository
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

object UpsellSingletonModule {

    fun providesCtaProviderRepository(
        ctaProviderApi: CtaProviderApi
    ): CtaProviderRepository {
        // The repository is built from the API client alone.
        return CtaProviderRepository(ctaProviderApi = ctaProviderApi)
    }

    fun providesCtaProviderUrlUseCase(
        application: Application,
        zillowWebServiceClient: ZillowWebServiceClient
    ): CtaProviderUrlUseCase {
        // The application's package name becomes the appPackageName used when URLs are
        // built from CTA paths.
        return CtaProviderUrlUseCase(
            appPackageName = application.packageName,
            zillowWebServiceClient = zillowWebServiceClient
        )
    }
}
