package com.galvedex.android.messaging.invitation.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationStateHolder
import com.galvedex.android.messaging.invitation.pub.data.InvitationStatus
import com.galvedex.android.messaging.invitation.pub.data.MessagingInvitationRepository
import com.galvedex.android.messaging.invitation.pub.featureflag.MessagingInvitationFeature
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import tangle.viewmodel.VMInject

/**
 * This viewModel is responsible for reflecting the invitation status to be shown on UI.
 * It also receives the clicks on the invitation entry point.
 */
public class MessagingInvitationViewModel @VMInject constructor(
    messagingInvitationRepository: MessagingInvitationRepository,
    private val messagingInvitationFeature: MessagingInvitationFeature,
) : ViewModel() {
    // The entry point is hidden while the feature is disabled or the invitation is confirmed.
    private val uiState: StateFlow<MessagingInvitationEntryPointState> =
        messagingInvitationRepository
            .invitationStatus
            .map { status ->
                if (messagingInvitationFeature.isEnabled()) {
                    // The when is exhaustive over InvitationStatus, so a new status will not
                    // compile until it is mapped here.
                    when (status) {
                        // Expired and None both show the entry point with no expiration date, so
                        // the UI cannot tell them apart.
                        InvitationStatus.Expired, InvitationStatus.None ->
                            MessagingInvitationEntryPointState.Shown(null)
                        is InvitationStatus.Pending ->
                            MessagingInvitationEntryPointState.Shown(status.expirationDate)
                        // A confirmed invitation hides the entry point even while the feature is
                        // enabled.
                        InvitationStatus.Confirmed -> MessagingInvitationEntryPointState.Hidden
                    }
                } else {
                    // The status is ignored here, so a disabled flag always wins over any
                    // invitation state.
                    MessagingInvitationEntryPointState.Hidden
                }
            }
            .stateInDefault(viewModelScope, MessagingInvitationEntryPointState.Hidden)

    /**
     * Exposes a state holder that tells the UI which invitation messaging entry point state to use.
     * The state holder also is aware of entry points' states and handles user clicks on them.
     */
    val stateHolder: MessagingInvitationStateHolder =
        MessagingInvitationStateHolder(uiState = uiState, onInviteClicked = ::onInviteClicked)

    // No action on click yet.
    private fun onInviteClicked() = Unit
}
