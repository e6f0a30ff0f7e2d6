/*
 * Contributes a module to TangleViewModelScope that builds MessagingInvitationViewModel from its
 * repository and feature dependencies.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.invitation.pub.data.MessagingInvitationRepository
import com.galvedex.android.messaging.invitation.pub.featureflag.MessagingInvitationFeature
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        /**
         * Both Providers are resolved right away, so each call creates a fresh view model with
         * whatever instances the providers return at that moment, and the providers themselves are
         * not kept.
         */
        @Provides
        fun provide_MessagingInvitationViewModel(
            messagingInvitationRepository: Provider<MessagingInvitationRepository>,
            messagingInvitationFeature: Provider<MessagingInvitationFeature>
        ): MessagingInvitationViewModel =
            MessagingInvitationViewModel(messagingInvitationRepository.get(), messagingInvitationFeature.get())
    }
}
