/*
 * Adapts handleSigningResult into a one-argument callback for the sign report screen. It binds the
 * controller, context and snackbar callback given at construction.
 */
package com.galvedex.android.property.condition.ui.host

import android.content.Context

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.ui.sign.SignReportResult
import com.galvedex.android.property.condition.ui.sign.SignReportViewModel

/**
 * Handler for signing result from the sign report screen
 */
internal class SigningResultHandler(
    private val viewModel: SignReportViewModel,
    private val navController: NavHostController,
    private val context: Context,
    private val onShowSnackbar: (PropertyConditionSnackbarState) -> Unit
) : (SignReportResult) -> Unit {
    /**
     * reportId is taken from the view model on each call, so the shared handler gets the current
     * report along with the result passed in.
     */
    override fun invoke(status: SignReportResult) {
        handleSigningResult(
            status = status,
            reportId = viewModel.reportId,
            navController = navController,
            context = context,
            onShowSnackbar = onShowSnackbar
        )
    }
}
