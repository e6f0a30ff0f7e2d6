package com.galvedex.android.property.condition.ui.host

/**
 * State of the user check in the property condition host
 */

sealed interface PropertyConditionUserHostState {
    /**
     * Loading state while the user is being checked
     */
    data object Loading: PropertyConditionUserHostState

    /**
     * Error state if failed to check the user
     */
    data object Error: PropertyConditionUserHostState

    /**
     * Network error state
     */
    data object NetworkError: PropertyConditionUserHostState

    /**
     * User is associated
     */
    data object UserAssociated: PropertyConditionUserHostState

    /**
     * Invalid link state
     */
    data object InvalidLink: PropertyConditionUserHostState

    /**
     * Unauthorized state when the user's email don't match to the associated email
     */
    data class Unauthorized(val signedInEmail: String, val associatedEmail: String): PropertyConditionUserHostState
}
