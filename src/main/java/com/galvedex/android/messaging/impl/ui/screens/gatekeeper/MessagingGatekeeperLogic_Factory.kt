/*
 * Builds MessagingGatekeeperLogic objects by combining three dependencies taken from injected
 * providers with a conversation id and entry point value given on each call. create wraps the
 * three providers in a factory. get resolves them at call time and hands everything to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Provider

public class MessagingGatekeeperLogic_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val inboxFeature: Provider<InboxFeature>,
) {
  public fun get(conversationId: String?, entryPointValue: String?): MessagingGatekeeperLogic {
    // Every provider is asked again on each call, so whether dependencies are shared depends on
    // how each provider is scoped; both nullable arguments pass through unchanged.
    return newInstance(messagingRepository.get(), telemetryContract.get(), inboxFeature.get(), conversationId, entryPointValue)
  }

  public companion object {
    @JvmStatic
    public fun create(
      messagingRepository: Provider<MessagingRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      inboxFeature: Provider<InboxFeature>,
    ): MessagingGatekeeperLogic_Factory {
      return MessagingGatekeeperLogic_Factory(messagingRepository, telemetryContract, inboxFeature)
    }

    public fun newInstance(messagingRepository: MessagingRepository,
      telemetryContract: ZgIlluminateTelemetryContract, inboxFeature: InboxFeature,
      conversationId: String?, entryPointValue: String?): MessagingGatekeeperLogic {
      return MessagingGatekeeperLogic(messagingRepository, telemetryContract, inboxFeature, conversationId, entryPointValue)
    }
  }
}
