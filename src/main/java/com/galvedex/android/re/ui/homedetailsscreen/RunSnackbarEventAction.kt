package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState

/**
 * Helper to run action for an instance of compose [HdpSnackbarEventState].
 */
suspend fun runSnackbarEventAction(snackbarEventState: HdpSnackbarEventState, activity: HdpComposeActivity) {
    // The action runs before the dismiss, so it can still see the snackbar being shown.
    snackbarEventState.onActionClick?.invoke()
    // Dismiss the currently shown snackbar, if any, once the action has run.
    activity.snackbarHostState.currentSnackbarData?.dismiss()
}
