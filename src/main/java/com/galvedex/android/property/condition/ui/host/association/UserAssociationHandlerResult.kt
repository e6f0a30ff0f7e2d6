package com.galvedex.android.property.condition.ui.host.association

/**
 * Every outcome of checkIfAssociated; a `when` over it must cover all six.
 */
sealed interface UserAssociationHandlerResult {
    data object UserAssociated : UserAssociationHandlerResult
    data object NetworkError : UserAssociationHandlerResult
    data object Error : UserAssociationHandlerResult
    data object InvalidLink : UserAssociationHandlerResult
    data object NotSignedIn : UserAssociationHandlerResult

    /**
     * Note that the report might be associated with another user
     *
     * @param signedInEmail: the last user that's been signed in on the system
     * @param associatedEmail: the email associated with the OUID token of the report.
     */
    data class Unauthorized(
        val signedInEmail: String,
        val associatedEmail: String
    ) : UserAssociationHandlerResult
}
