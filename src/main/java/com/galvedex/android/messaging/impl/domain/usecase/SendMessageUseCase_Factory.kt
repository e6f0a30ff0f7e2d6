/*
 * Builds a SendMessageUseCase from five injected dependencies, each held as a Provider. The
 * instance get() resolves every provider and passes the values to newInstance. The static create
 * and newInstance entry points let callers build the factory or the use case without going through
 * the instance path.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

class SendMessageUseCase_Factory(
  private val messageEnqueuer: Provider<MessageEnqueuer>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val mediaStateManager: Provider<MediaStateManager>,
  private val messagingFeatures: Provider<MessagingFeatures>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>
) : Factory<SendMessageUseCase> {

  /**
   * Calls get() on each of the five providers once per call. newInstance always runs the
   * constructor, so every call returns a new SendMessageUseCase, even when the providers hand back
   * shared dependencies.
   */
  override fun get(): SendMessageUseCase {
    return newInstance(messageEnqueuer.get(), messagingRepository.get(), mediaStateManager.get(), messagingFeatures.get(), telemetryContract.get())
  }

  companion object {
    @JvmStatic
    fun create(
      messageEnqueuer: Provider<MessageEnqueuer>,
      messagingRepository: Provider<MessagingRepository>,
      mediaStateManager: Provider<MediaStateManager>,
      messagingFeatures: Provider<MessagingFeatures>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>
    ): SendMessageUseCase_Factory {
      // Only stores the providers. Nothing is resolved until get() is called.
      return SendMessageUseCase_Factory(messageEnqueuer, messagingRepository, mediaStateManager, messagingFeatures, telemetryContract)
    }

    fun newInstance(
      messageEnqueuer: MessageEnqueuer,
      messagingRepository: MessagingRepository,
      mediaStateManager: MediaStateManager,
      messagingFeatures: MessagingFeatures,
      telemetryContract: ZgIlluminateTelemetryContract
    ): SendMessageUseCase {
      // Arguments keep the constructor's parameter order. Reordering them here would mismatch
      // same-typed parameters only if their types ever coincided.
      return SendMessageUseCase(messageEnqueuer, messagingRepository, mediaStateManager, messagingFeatures, telemetryContract)
    }
  }
}
