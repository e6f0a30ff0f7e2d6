/*
 * Click callback that sends onAction an Edit action for the PhoneNumber screen, through invoke or
 * onClick alike.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

internal class EditPhoneNumberClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()

    fun onClick() = onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.PhoneNumber))
}
