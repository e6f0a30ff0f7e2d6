/*
 * Wraps the TangleViewModelScope companion provider method as a Dagger Factory. It holds the
 * repository and feature Providers and, on each get(), passes them unresolved to the module
 * function, which resolves them and constructs a new MessagingInvitationViewModel.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import com.galvedex.android.messaging.invitation.pub.data.MessagingInvitationRepository
import com.galvedex.android.messaging.invitation.pub.featureflag.MessagingInvitationFeature
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInvitationViewModelFactory(
  private val messagingInvitationRepository: Provider<MessagingInvitationRepository>,
  private val messagingInvitationFeature: Provider<MessagingInvitationFeature>,
) : Factory<MessagingInvitationViewModel> {
  public override fun `get`(): MessagingInvitationViewModel =
      provide_MessagingInvitationViewModel(messagingInvitationRepository,
      messagingInvitationFeature)

  public companion object {
    // This static entry point only stores the two Providers, and no dependency is resolved until
    // get() runs.
    @JvmStatic
    public fun create(
      messagingInvitationRepository: Provider<MessagingInvitationRepository>,
      messagingInvitationFeature: Provider<MessagingInvitationFeature>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInvitationViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInvitationViewModelFactory(messagingInvitationRepository,
        messagingInvitationFeature)

    // Checks the module's result for null and throws with the given message if so. The providers
    // are forwarded as they are, so their get() calls happen inside the module function.
    public fun provide_MessagingInvitationViewModel(messagingInvitationRepository:
        Provider<MessagingInvitationRepository>, messagingInvitationFeature: Provider<MessagingInvitationFeature>):
        MessagingInvitationViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MessagingInvitationViewModel(messagingInvitationRepository,
        messagingInvitationFeature), "Cannot return null from a non-@Nullable @Provides method")
  }
}
