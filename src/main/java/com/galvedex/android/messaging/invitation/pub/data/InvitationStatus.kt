/*
 * Closed set of invitation states; only Pending carries data, its expiration date kept as a
 * String.
 */
package com.galvedex.android.messaging.invitation.pub.data

sealed interface InvitationStatus {
    data object None : InvitationStatus
    data class Pending(val expirationDate: String) : InvitationStatus
    data object Confirmed : InvitationStatus
    data object Expired : InvitationStatus
}
