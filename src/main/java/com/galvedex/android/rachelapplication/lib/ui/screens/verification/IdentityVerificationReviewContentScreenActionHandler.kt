/*
 * Routes each review-screen action to its effect. Edit navigates to the chosen info screen, and
 * Exit and PopBack call their callbacks. Next and SaveExit pass the entered fields to the view
 * model's submit. The click classes in this package build these actions, and this handler is where
 * they are carried out. The state it reads is fixed when the handler is constructed, so a handler
 * built from an older state keeps using that state's currentResident.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewViewModel

@Suppress("LongParameterList")
internal class IdentityVerificationReviewContentScreenActionHandler(
    private val onNavigateTo: (IdentityVerificationInfoScreen) -> Unit,
    private val onExit: () -> Unit,
    private val viewModel: IdentityVerificationReviewViewModel,
    private val applicationId: String,
    private val state: IdentityVerificationReviewState,
    private val onActiveAuthCheckCallback: suspend () -> Boolean,
    private val onSubmitWithoutSSN: (RentalApplicationBlock) -> Unit,
    private val analyticsViewModel: AnalyticsViewModel,
    private val onBack: () -> Unit,
) : (IdentityVerificationReviewContentScreenAction) -> Unit {
    override fun invoke(action: IdentityVerificationReviewContentScreenAction) {
        when (action) {
            is IdentityVerificationReviewContentScreenAction.Edit -> onNavigateTo(action.screen)

            IdentityVerificationReviewContentScreenAction.Exit -> onExit()

            is IdentityVerificationReviewContentScreenAction.Next -> {
                // Next reports the rental application block through onSubmitWithoutSSN before
                // submit is called, so the report happens whatever submit later does.
                onSubmitWithoutSSN(analyticsViewModel.getRentalApplicationBlock())

                // Arguments are positional, and the only one that differs from the SaveExit branch
                // is the boolean, which is false here and true there. currentResident comes from
                // the captured state. That state must be Content, or the cast throws
                // ClassCastException.
                viewModel.submit(
                    applicationId,
                    action.firstName,
                    action.middleName,
                    action.lastName,
                    action.phone,
                    action.street,
                    action.city,
                    action.state,
                    action.zipCode,
                    (state as IdentityVerificationReviewState.Content).currentResident,
                    false,
                    onActiveAuthCheckCallback,
                )
            }

            is IdentityVerificationReviewContentScreenAction.SaveExit -> {
                // This is the same submit call as in Next, with the boolean set to true and no
                // onSubmitWithoutSSN report beforehand.
                viewModel.submit(
                    applicationId,
                    action.firstName,
                    action.middleName,
                    action.lastName,
                    action.phone,
                    action.street,
                    action.city,
                    action.state,
                    action.zipCode,
                    (state as IdentityVerificationReviewState.Content).currentResident,
                    true,
                    onActiveAuthCheckCallback,
                )
            }

            IdentityVerificationReviewContentScreenAction.PopBack -> onBack()
        }
    }
}
