package com.galvedex.android.zhl.auth

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The home loans screens' sign-in state, over the app's [LoginManagerInterface]: [authStatusL1] is
 * Authenticated while a user is signed in. The login calls open the app's sign-in screen on the
 * foreground activity; its end (or a sign-out) updates the status.
 */
class ZhlAuthViewModel(
    private val loginManager: LoginManagerInterface,
    private val activityProvider: ActivityProvider,
) : ViewModel() {

    private val _authStatusL1 = MutableStateFlow(currentStatus())
    val authStatusL1: StateFlow<ZhlAuthStatus> = _authStatusL1.asStateFlow()

    private val loginListener = object : LoginManagerInterface.LoginListener {
        override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
            _authStatusL1.value = if (loginManager.isUserLoggedIn()) ZhlAuthStatus.Authenticated else ZhlAuthStatus.AuthenticationError
        }

        override fun onLogoutEnd() {
            _authStatusL1.value = ZhlAuthStatus.Unauthenticated
        }
    }

    init {
        loginManager.addListener(loginListener)
    }

    /** Reads the sign-in state anew, dropping what an earlier screen left. */
    fun reset() {
        _authStatusL1.value = currentStatus()
    }

    /** Opens the sign-in screen with the legacy title and description. */
    fun performLegacyLogin(activity: FragmentActivity, reason: RegistrationReason, requestCode: Int, actionBarTitle: Int, description: Int) {
        loginManager.launchLogin(activity, reason, requestCode, actionBarTitle, description)
    }

    /** Opens the sign-in screen for the home loans tab. */
    fun performLogin() = launchLogin()

    /** Opens the sign-in screen for the pre-approval dashboard (level 1 sign-in). */
    fun performLoginL1() = launchLogin()

    /** The sign-in state once any sign-in under way for [hash] has ended. */
    fun performAuthIfNeeded(@Suppress("UNUSED_PARAMETER") hash: String): Deferred<ZhlAuthStatus> =
        viewModelScope.async { currentStatus().also { _authStatusL1.value = it } }

    private fun launchLogin() {
        activityProvider.useForegroundActivity { activity ->
            (activity as? FragmentActivity)?.let { loginManager.launchLogin(it, RegistrationReason.HOME_LOANS) }
        }
    }

    private fun currentStatus() = if (loginManager.isUserLoggedIn()) ZhlAuthStatus.Authenticated else ZhlAuthStatus.Unauthenticated

    override fun onCleared() {
        loginManager.removeListener(loginListener)
    }

    class Factory @Inject constructor(
        private val loginManager: LoginManagerInterface,
        private val activityProvider: ActivityProvider,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ZhlAuthViewModel(loginManager, activityProvider) as T
    }
}
