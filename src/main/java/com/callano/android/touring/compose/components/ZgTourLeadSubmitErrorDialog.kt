/*
 * Shows a message dialog for a lead submission that failed or expired. The message comes from the
 * result when one is provided, otherwise from a generic string resource.
 */
package com.callano.android.touring.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult

@Composable
internal fun ZgTourLeadSubmitErrorDialog(
    result: ZgFormLeadSubmitterResult,
    onDismiss: () -> Unit
) {
    // Results other than Failure and Expired produce null here, so they fall through the elvis
    // operator to the generic message.
    val message = when (result) {
        is ZgFormLeadSubmitterResult.Failure -> result.userFriendlyMessage
        is ZgFormLeadSubmitterResult.Expired -> result.userFriendlyMessage
        else -> null
    } ?: stringResource(id = R.string.zg_tour_unexpected_problem_message)

    ZgTourMessageDialog(
        title = stringResource(id = R.string.zg_tour_form_request_error_dialog_title),
        message = message,
        onDialogDismiss = onDismiss
    )
}
