/*
 * Adapts the delegate factory to the MessagingGatekeeperLogic.Factory interface by forwarding both
 * nullable arguments to its get method.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class MessagingGatekeeperLogic_Factory_Impl(
  private val delegateFactory: MessagingGatekeeperLogic_Factory,
) : MessagingGatekeeperLogic.Factory {

  override fun create(conversationId: String?, entryPointValue: String?): MessagingGatekeeperLogic {
    return delegateFactory.get(conversationId, entryPointValue)
  }

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(
      delegateFactory: MessagingGatekeeperLogic_Factory,
    ): Provider<MessagingGatekeeperLogic.Factory> {
      // InstanceFactory hands back this single adapter on every get, so all consumers share it.
      return InstanceFactory.create(MessagingGatekeeperLogic_Factory_Impl(delegateFactory))
    }
  }
}
