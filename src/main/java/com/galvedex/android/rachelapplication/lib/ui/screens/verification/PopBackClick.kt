package com.galvedex.android.rachelapplication.lib.ui.screens.verification

/**
 * Forwards a back press as a PopBack action instead of navigating itself.
 */
internal class PopBackClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()

    fun onClick() {
        onAction(IdentityVerificationReviewContentScreenAction.PopBack)
    }
}
