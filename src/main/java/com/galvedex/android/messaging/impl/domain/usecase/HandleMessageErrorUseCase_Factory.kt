/*
 * Supplies HandleMessageErrorUseCase instances for dependency injection by holding one Provider
 * per dependency. Each request resolves the repository, enqueuer, feature flags and telemetry
 * contract from their providers and builds a new use case from them. create only wraps the
 * providers. newInstance skips providers entirely and calls the constructor with ready values, so
 * both paths end in the same constructor.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

public class HandleMessageErrorUseCase_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val messageEnqueuer: Provider<MessageEnqueuer>,
  private val messagingFeatures: Provider<MessagingFeatures>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<HandleMessageErrorUseCase> {
  /**
   * Each call resolves all four providers at that moment, in constructor order, and returns a new
   * use case rather than a cached one.
   */
  override public fun `get`(): HandleMessageErrorUseCase = newInstance(messagingRepository.`get`(),
      messageEnqueuer.`get`(), messagingFeatures.`get`(), telemetryContract.`get`())

  public companion object {
    // JvmStatic exposes create as a static method on the factory class, so Java callers need no
    // Companion reference.
    @JvmStatic
    public fun create(
      messagingRepository: Provider<MessagingRepository>,
      messageEnqueuer: Provider<MessageEnqueuer>,
      messagingFeatures: Provider<MessagingFeatures>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): HandleMessageErrorUseCase_Factory = HandleMessageErrorUseCase_Factory(messagingRepository,
        messageEnqueuer, messagingFeatures, telemetryContract)

    // Arguments are passed by position, so their order must stay in step with
    // HandleMessageErrorUseCase's constructor parameters.
    public fun newInstance(
      messagingRepository: MessagingRepository,
      messageEnqueuer: MessageEnqueuer,
      messagingFeatures: MessagingFeatures,
      telemetryContract: ZgIlluminateTelemetryContract,
    ): HandleMessageErrorUseCase = HandleMessageErrorUseCase(messagingRepository, messageEnqueuer,
        messagingFeatures, telemetryContract)
  }
}
