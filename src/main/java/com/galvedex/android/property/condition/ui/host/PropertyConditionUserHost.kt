/*
 * Decides what the property condition flow shows by asking the view model whether the signed-in
 * user is associated with the deeplink, then renders a spinner, an error screen with retry, a
 * dialog, or the navigation host. PropertyConditionUserHost starts the check once and redraws
 * whenever hostState changes. The two private dialogs and the email helper serve only the
 * invalid-link and unauthorized states. Retry and account switching call back into the view model
 * with the same deeplinkUrl.
 */
package com.galvedex.android.property.condition.ui.host

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.ui.base.extensions.getActivity
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun PropertyConditionUserHost(deeplinkUrl: String?, reportId: Long?, action: DashboardAction?, onExit: () -> Unit) {
    val viewModel = tangleViewModel<PropertyConditionUserHostViewModel>()
    // May be null when the context is not backed by an Activity; the invalid-link help button then
    // does nothing.
    val activity = LocalContext.current.getActivity()
    // The Unit key runs the check once when this enters composition, not on every recomposition;
    // later checks come only from retry.
    LaunchedEffect(Unit) {
        viewModel.checkUserAssociation(deeplinkUrl)
    }
    when (val state = viewModel.hostState.collectAsStateWithLifecycle().value) {
        PropertyConditionUserHostState.Loading -> {
            CenteredLoadingIndicator()
        }
        // Both error states retry with the same association check; only the message differs.
        PropertyConditionUserHostState.NetworkError -> {
            PropertyConditionErrorScreen(
                errorText = stringResource(R.string.pcr_network_error),
                onRefresh = { viewModel.checkUserAssociation(deeplinkUrl) }
            )
        }
        PropertyConditionUserHostState.Error -> {
            PropertyConditionErrorScreen(
                errorText = stringResource(R.string.pcr_something_went_wrong),
                onRefresh = { viewModel.checkUserAssociation(deeplinkUrl) }
            )
        }
        // Dismissing this dialog calls onExit, leaving the flow rather than retrying.
        PropertyConditionUserHostState.InvalidLink -> {
            InvalidLinkAlertDialog(
                onDismiss = onExit,
                onGetReportHelp = { if (activity != null) activity.launchEmailIntent() }
            )
        }
        is PropertyConditionUserHostState.Unauthorized -> {
            // The dialog text names the signed-in and associated emails carried by this state;
            // switching accounts passes the same deeplinkUrl to launchSignIn.
            UnauthorizedUserAlertDialog(
                unauthorized = state,
                onDismiss = onExit,
                onSwitchAccounts = { viewModel.launchSignIn(deeplinkUrl) }
            )
        }
        PropertyConditionUserHostState.UserAssociated -> {
            // reportId and action are used only here, once the user is associated, and are passed
            // through unchanged.
            PropertyConditionNavHost(
                deeplinkUrl,
                reportId,
                action,
                onExit
            )
        }
    }
}

@Composable
private fun UnauthorizedUserAlertDialog(
    unauthorized: PropertyConditionUserHostState.Unauthorized,
    onDismiss: () -> Unit,
    onSwitchAccounts: () -> Unit
) {
    // Offers only a confirm button; tapping outside or pressing back goes through
    // onDismissRequest, which the caller wires to exit.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                buttonState = ButtonState(
                    text = stringResource(R.string.pcr_switch_accounts),
                ),
                onClick = onSwitchAccounts
            )
        },
        text = {
            Text(
                stringResource(
                    R.string.pcr_unauthorized_user_dialog_text,
                    unauthorized.signedInEmail,
                    unauthorized.associatedEmail
                ),
                style = Constellation.textStyle.body
            )
        }
    )
}

@Composable
private fun InvalidLinkAlertDialog(onDismiss: () -> Unit, onGetReportHelp: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                buttonState = ButtonState(
                    text = stringResource(R.string.pcr_get_report_help),
                ),
                onClick = onGetReportHelp
            )
        },
        text = {
            Text(
                stringResource(R.string.pcr_invalid_link_body),
                style = Constellation.textStyle.body
            )
        }
    )
}

private fun Activity.launchEmailIntent() {
    val intent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the recipient is
    // supplied separately through EXTRA_EMAIL.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@support.example"))
    // startActivity is guarded, so if no app can handle the intent this fails quietly instead of
    // throwing.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No email app is installed; leave the dialog as it is.
    }
}
