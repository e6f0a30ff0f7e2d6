/*
 * Click callback that sends onAction an Edit action for the CurrentAddress screen; invoke and
 * onClick do the same thing.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

internal class EditCurrentAddressClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()

    fun onClick() {
        onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.CurrentAddress))
    }
}
