/*
 * Decides which screen state the property-condition host shows for an incoming deeplink and
 * exposes it as a StateFlow that starts at Loading. checkUserAssociation reads a report id and
 * ouid from the URL, asks UserAssociationHandler whether the signed-in user matches the report,
 * and maps each handler result to one host state. When the handler reports no sign-in,
 * launchSignIn opens login on the foreground activity, and a successful login runs
 * checkUserAssociation again with the same URL, so the state stays Loading during that round trip.
 */
package com.galvedex.android.property.condition.ui.host

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandler
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult
import com.galvedex.android.property.condition.util.DeeplinkFunctions
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PropertyConditionUserHostViewModel(
    private val userAssociationHandler: UserAssociationHandler,
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
) : ViewModel() {

    /**
     * Only this class writes the backing flow; observers get the read-only hostState view.
     * Collectors see Loading until a check sets another state.
     */
    private val _hostState = MutableStateFlow<PropertyConditionUserHostState>(
        PropertyConditionUserHostState.Loading
    )

    val hostState: StateFlow<PropertyConditionUserHostState> = _hostState.asStateFlow()

    fun checkUserAssociation(deeplinkUrl: String?) {
        viewModelScope.launch {
            // A null URL leaves nothing to verify, so the state moves straight to UserAssociated
            // without calling the handler.
            if (deeplinkUrl == null) {
                _hostState.value = PropertyConditionUserHostState.UserAssociated
                return@launch
            }

            val reportId = DeeplinkFunctions.getReportIdFromDeeplink(deeplinkUrl)
            val ouid = DeeplinkFunctions.getOuidFromDeeplink(deeplinkUrl)

            // Only a missing report id ends the check here; ouid is passed to the handler without
            // being checked.
            if (reportId == null) {
                _hostState.value = PropertyConditionUserHostState.InvalidLink
                ZLog.error("Unable to get report id from deeplink: $deeplinkUrl")
                return@launch
            }

            // The when has no else branch, so it must cover every handler result, and its value
            // becomes the new state.
            _hostState.value = when (val result = userAssociationHandler.checkIfAssociated(reportId, ouid)) {
                UserAssociationHandlerResult.UserAssociated -> PropertyConditionUserHostState.UserAssociated
                is UserAssociationHandlerResult.Unauthorized -> PropertyConditionUserHostState.Unauthorized(
                    result.signedInEmail,
                    result.associatedEmail
                )
                UserAssociationHandlerResult.InvalidLink -> PropertyConditionUserHostState.InvalidLink
                // Loading is kept while login runs; runAfterLogin repeats this check, which then
                // replaces Loading with the real outcome.
                UserAssociationHandlerResult.NotSignedIn -> {
                    launchSignIn(deeplinkUrl)
                    PropertyConditionUserHostState.Loading
                }

                UserAssociationHandlerResult.Error -> PropertyConditionUserHostState.Error
                UserAssociationHandlerResult.NetworkError -> PropertyConditionUserHostState.NetworkError
            }
        }
    }

    fun launchSignIn(deeplinkUrl: String?) {
        // Login starts only when a foreground activity is supplied; with none, nothing is
        // launched. Cancelling login finishes that activity.
        activityProvider.useForegroundActivity { activity: Activity? ->
            if (activity != null) {
                loginManagerInterface.launchLoginForAction(
                    activity = activity as FragmentActivity,
                    requestCode = -1,
                    reason = RegistrationReason.UNKNOWN,
                    description = 149410,
                    actionBarTitle = -1,
                    runAfterLogin = {
                        // check user association again after login
                        checkUserAssociation(deeplinkUrl)
                    },
                    runAfterLoginCancel = {
                        activity.finish()
                    }
                )
            }
        }
    }
}
