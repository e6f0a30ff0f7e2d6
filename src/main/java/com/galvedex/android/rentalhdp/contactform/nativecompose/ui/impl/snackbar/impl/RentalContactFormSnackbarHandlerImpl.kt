/*
 * Turns a contact form snackbar state into an HdpSnackbarEventState and passes it to the injected
 * HdpEventSharedDataFlows. Anvil binds this class as the RentalContactFormSnackbarHandler in
 * AnvilHdpComposeViewModelScope, so code in that scope that asks for the interface receives this
 * class.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalContactFormSnackbarHandlerImpl @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows
) : RentalContactFormSnackbarHandler {
    override fun handleSnackbar(snackbarState: RentalContactFormSnackbarState) {
        // The message resource and type are copied across unchanged. The action icon is always the
        // library's filled close drawable, whatever the state holds.
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageResId = snackbarState.stringRes,
                snackbarType = snackbarState.snackbarType,
                actionIconResId = R.drawable.ic_cn_close_native_filled
            )
        )
    }
}
