package com.galvedex.android.ctaprovider

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A plain ViewModelProvider.Factory is not injected, so the composable pulls these singletons from
 * the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CtaProviderSingletonEntryPoint {
    val ctaProviderRepository: CtaProviderRepository
    val zillowAnalyticsInterface: ZillowAnalyticsInterface
    val ctaProviderUrlUseCase: CtaProviderUrlUseCase
}
