package com.galvedex.android.messaging.invitation.impl.ui.model

import kotlinx.coroutines.flow.StateFlow

/** What the invitation entry point shows, and what a tap on it does. */
data class MessagingInvitationStateHolder(
    val uiState: StateFlow<MessagingInvitationEntryPointState>,
    val onInviteClicked: () -> Unit,
)
