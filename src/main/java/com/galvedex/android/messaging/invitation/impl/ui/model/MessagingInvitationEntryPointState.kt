package com.galvedex.android.messaging.invitation.impl.ui.model

/** Whether the invitation entry point shows, and until when the invitation runs (null: no date). */
sealed interface MessagingInvitationEntryPointState {
    data class Shown(val expirationDate: String?) : MessagingInvitationEntryPointState

    data object Hidden : MessagingInvitationEntryPointState
}
