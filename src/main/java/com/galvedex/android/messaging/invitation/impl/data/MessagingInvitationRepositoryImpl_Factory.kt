/*
 * Supplies MessagingInvitationRepositoryImpl through a singleton Dagger factory.
 */
package com.galvedex.android.messaging.invitation.impl.data

import dagger.internal.Factory

public object MessagingInvitationRepositoryImpl_Factory : Factory<MessagingInvitationRepositoryImpl> {
  override fun get(): MessagingInvitationRepositoryImpl {
    // Each get builds a new instance with nothing cached, and create returns this same object.
    return newInstance()
  }

  @JvmStatic
  public fun create(): MessagingInvitationRepositoryImpl_Factory {
    return this
  }

  @JvmStatic
  public fun newInstance(): MessagingInvitationRepositoryImpl {
    return MessagingInvitationRepositoryImpl()
  }
}
