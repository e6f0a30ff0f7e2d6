/*
 * Holds the sign-in card's state, which starts at Idle and is set to WrongAccount with its summary
 * through setWrongAccount. It also starts the app's sign-in from a context.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.touring.touragreement.pub.model.ConfirmationSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sign-in card's state, and the app's sign-in that its button starts. */
class LoginViewModel : ViewModel() {

    private val _state = MutableStateFlow<LoginState>(LoginState.Idle)
    internal val state: StateFlow<LoginState> = _state

    fun setWrongAccount(model: ConfirmationSummary) {
        _state.value = LoginState.WrongAccount(model)
    }

    /**
     * Sign-in launches only when the context is a FragmentActivity; any other context does
     * nothing.
     */
    fun startLoginFlow(context: Context) {
        (context as? FragmentActivity)?.let { LoginManager.getInstance().launchLogin(it, RegistrationReason.TOP_NAV) }
    }
}
