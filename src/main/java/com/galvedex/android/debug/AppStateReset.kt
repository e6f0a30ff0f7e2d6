package com.galvedex.android.debug

import android.os.Process
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/**
 * Run when the debug server screen changed the servers: the signed-in account belongs to the old
 * server, so it is signed out here, and the app is closed so that its next start builds every
 * client on the new hosts.
 */
class AppStateReset(private val loginManager: LoginManagerInterface) {

    fun resetStateAndClose(close: Boolean) {
        loginManager.setUserLoggedIn(false, true)
        if (close) {
            Process.killProcess(Process.myPid())
        }
    }
}
