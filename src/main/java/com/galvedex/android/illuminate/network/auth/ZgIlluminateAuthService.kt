/*
 * Calls one auth-changed callback after each login end and each logout end.
 */
package com.galvedex.android.illuminate.network.auth

import android.app.Activity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/** Tells the hub's features when the user signs in or out, over the app's [LoginManagerInterface]. */
class ZgIlluminateAuthService @Inject constructor(private val loginManager: LoginManagerInterface) {
    private var authChangedListener: (() -> Unit)? = null

    fun setAuthChangedListener(listener: () -> Unit) {
        // The login listener is registered only once, on the first call. Later calls just swap the
        // callback it invokes, so only the latest callback runs.
        if (authChangedListener == null) {
            loginManager.addListener(object : LoginManagerInterface.LoginListener {
                // Runs whatever the login's result was.
                override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
                    authChangedListener?.invoke()
                }

                override fun onLogoutEnd() {
                    authChangedListener?.invoke()
                }
            })
        }
        authChangedListener = listener
    }
}
