/*
 * Handles the result of the tour upgrade flow: TOUR_REQUESTED dismisses the fragment, and any
 * other result reports the cancellation to the view model.
 */
package com.galvedex.android.re.ui.contactform

import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult

internal class TourUpgradeResultHandler(
    private val fragment: ContactFormFragment,
    private val viewState: ContactFormViewModel.ContactFormViewState
) : (ZgTourUpgradesResult) -> Unit {

    override fun invoke(response: ZgTourUpgradesResult) {
        // Any result other than TOUR_REQUESTED requires viewState to be the
        // submit-and-tour-upgrade success state, because its abadInfo and abcFormUrl are read
        // after a cast.
        when (response) {
            ZgTourUpgradesResult.TOUR_REQUESTED -> fragment.dismissAllowingStateLoss()
            else -> fragment.viewModel.tourUpgradeRequestCanceled((viewState as ContactFormViewModel.ContactFormSubmitAndTourUpgradeSuccessViewState).abadInfo, (viewState as ContactFormViewModel.ContactFormSubmitAndTourUpgradeSuccessViewState).abcFormUrl)
        }
    }
}
