/*
 * Click callback that sends onAction an Edit action for the MiddleName screen, through invoke or
 * onClick alike.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

internal class EditMiddleNameClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()

    fun onClick() = onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.MiddleName))
}
