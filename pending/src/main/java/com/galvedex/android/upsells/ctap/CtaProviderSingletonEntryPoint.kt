/*
 * Lets code outside Hilt-injected classes, such as the CtaProvider view model factory, get the
 * singleton repository, analytics and URL use case from the application.
 */
package com.galvedex.android.upsells.ctap

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface CtaProviderSingletonEntryPoint {
    val ctaProviderRepository: CtaProviderRepository
    val zillowAnalyticsInterface: ZillowAnalyticsInterface
    val ctaProviderUrlUseCase: CtaProviderUrlUseCase
}
