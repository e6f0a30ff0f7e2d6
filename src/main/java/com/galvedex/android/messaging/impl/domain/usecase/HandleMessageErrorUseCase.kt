package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository

/**
 * Handles a message that failed to send, over the repository, the send queue, the messaging features and
 * telemetry. No code in the tree calls it; it holds only what its factory gives it.
 */
public class HandleMessageErrorUseCase(
    private val messagingRepository: MessagingRepository,
    private val messageEnqueuer: MessageEnqueuer,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
)
