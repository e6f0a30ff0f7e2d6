package com.galvedex.android.rachelapplication.lib.ui.screens.verification

/**
 * A sealed class to represent all actions that clicks can trigger on the identity verification (review) screen
 */
sealed class IdentityVerificationReviewContentScreenAction {

    /**
     * An action that carries the personal details data on to the next step.
     */
    data class Next(
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val phone: String,
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String,
    ) : IdentityVerificationReviewContentScreenAction()

    /**
     * An action that triggers an effect that saves state and exit flow.
     */
    data class SaveExit(
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val phone: String,
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String,
    ) : IdentityVerificationReviewContentScreenAction()

    /**
     * An edit action that triggers an effect that will show a particular data input screen.
     */
    data class Edit(val screen: IdentityVerificationInfoScreen) : IdentityVerificationReviewContentScreenAction()

    /**
     * An action that triggers an exit from the flow.
     */
    data object Exit : IdentityVerificationReviewContentScreenAction()

    /**
     * An action that triggers an effect that will pop the screen.
     */
    object PopBack : IdentityVerificationReviewContentScreenAction()
}
