/*
 * Supplies invitation status as a cold flow that waits three seconds, then emits
 * InvitationStatus.None once and completes.
 */
package com.galvedex.android.messaging.invitation.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.invitation.pub.data.InvitationStatus
import com.galvedex.android.messaging.invitation.pub.data.MessagingInvitationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

@ContributesBinding(AppScope::class)
public class MessagingInvitationRepositoryImpl : MessagingInvitationRepository {

    /**
     * The getter builds a new flow on each access, and each collector waits the 3000 ms delay on
     * its own.
     */
    override val invitationStatus: Flow<InvitationStatus>
        get() = flowOf(InvitationStatus.None).onStart { delay(3000) }
}
