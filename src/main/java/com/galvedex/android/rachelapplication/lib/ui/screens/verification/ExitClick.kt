/*
 * Click callback that sends the Exit action to onAction when invoked or when onClick is called.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

internal class ExitClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()

    fun onClick() = onAction(IdentityVerificationReviewContentScreenAction.Exit)
}
