/*
 * Contract that exposes the invitation status as a Flow of InvitationStatus values for collectors.
 */
package com.galvedex.android.messaging.invitation.pub.data

import kotlinx.coroutines.flow.Flow

interface MessagingInvitationRepository {
    val invitationStatus: Flow<InvitationStatus>
}
