/*
 * Builds a MessagingRepositoryImpl for Dagger by pulling fourteen dependencies, each from its own
 * Provider, and passing them in one fixed order to the repository's constructor. The companion's
 * create wraps the providers in a factory. Each get call resolves every provider and hands the
 * results to newInstance, which runs the constructor. Because get asks each provider anew on every
 * call, whether a dependency is shared or fresh is decided by how that provider is bound, not
 * here.
 */
package com.galvedex.android.messaging.impl.data.repositories

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.CurrentUserProvider
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.data.repositories.send.SentMessageObserver
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.usecase.GetPaginationTreatmentUseCase
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.pub.data.service.RealtimeService
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps Providers rather than resolved objects, so no dependency is looked up until get runs. The
 * same fourteen appear in this constructor, create, get and newInstance, and all pass them by
 * position, so adding, removing or reordering a repository parameter means changing every list at
 * the same position.
 */
@StabilityInferred(parameters = 0)
public class MessagingRepositoryImpl_Factory(
  private val messagingService: Provider<MessagingService>,
  private val realtimeService: Provider<RealtimeService>,
  private val messagingCache: Provider<MessagingCache>,
  private val featureStore: Provider<ZgIlluminateFeatureStore>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val currentUserProvider: Provider<CurrentUserProvider>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val externalScope: Provider<CoroutineScope>,
  private val messagingDataStore: Provider<MessagingDataStore>,
  private val analyticsTracker: Provider<MessagingAnalyticsTracker>,
  private val getPaginationTreatment: Provider<GetPaginationTreatmentUseCase>,
  private val features: Provider<MessagingFeatures>,
  private val sentMessageObserver: Provider<SentMessageObserver>,
) : Factory<MessagingRepositoryImpl> {
  /**
   * Each call builds a new MessagingRepositoryImpl, since newInstance always calls the
   * constructor. Any single-instance behaviour has to come from the scope of the binding that uses
   * this factory. If a provider's get throws, the exception propagates and no repository is built.
   */
  public override fun get(): MessagingRepositoryImpl = newInstance(messagingService.get(),
      realtimeService.get(), messagingCache.get(), featureStore.get(), telemetryContract.get(),
      currentUserProvider.get(), loginStateRepository.get(), dispatcherProvider.get(),
      externalScope.get(), messagingDataStore.get(), analyticsTracker.get(),
      getPaginationTreatment.get(), features.get(), sentMessageObserver.get())

  public companion object {
    // Makes create callable from Java as a static method on the factory class. Without it, Java
    // callers would have to go through Companion.
    @JvmStatic
    public fun create(
      messagingService: Provider<MessagingService>,
      realtimeService: Provider<RealtimeService>,
      messagingCache: Provider<MessagingCache>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      currentUserProvider: Provider<CurrentUserProvider>,
      loginStateRepository: Provider<LoginStateRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      externalScope: Provider<CoroutineScope>,
      messagingDataStore: Provider<MessagingDataStore>,
      analyticsTracker: Provider<MessagingAnalyticsTracker>,
      getPaginationTreatment: Provider<GetPaginationTreatmentUseCase>,
      features: Provider<MessagingFeatures>,
      sentMessageObserver: Provider<SentMessageObserver>,
    ): MessagingRepositoryImpl_Factory = MessagingRepositoryImpl_Factory(messagingService,
        realtimeService, messagingCache, featureStore, telemetryContract, currentUserProvider,
        loginStateRepository, dispatcherProvider, externalScope, messagingDataStore,
        analyticsTracker, getPaginationTreatment, features, sentMessageObserver)

    // Lets callers that already hold concrete instances build the repository without any
    // Providers. It has no @JvmStatic, so Java code reaches it through Companion.
    public fun newInstance(
      messagingService: MessagingService,
      realtimeService: RealtimeService,
      messagingCache: MessagingCache,
      featureStore: ZgIlluminateFeatureStore,
      telemetryContract: ZgIlluminateTelemetryContract,
      currentUserProvider: CurrentUserProvider,
      loginStateRepository: LoginStateRepository,
      dispatcherProvider: CoroutineDispatcherProvider,
      externalScope: CoroutineScope,
      messagingDataStore: MessagingDataStore,
      analyticsTracker: MessagingAnalyticsTracker,
      getPaginationTreatment: GetPaginationTreatmentUseCase,
      features: MessagingFeatures,
      sentMessageObserver: SentMessageObserver,
    ): MessagingRepositoryImpl = MessagingRepositoryImpl(messagingService, realtimeService,
        messagingCache, featureStore, telemetryContract, currentUserProvider, loginStateRepository,
        dispatcherProvider, externalScope, messagingDataStore, analyticsTracker,
        getPaginationTreatment, features, sentMessageObserver)
  }
}
