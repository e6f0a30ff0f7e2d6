package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.feature.app.settings.analytics.UserProfileUtil
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Hands out the signed-in user's profile. The profile kept on disk is used while it belongs to
 * the signed-in account; otherwise the account's email alone is known. No one signed in gives null.
 */
class ZProfileManager @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val userProfileUtil: UserProfileUtil
) {
    private var user: ZUser? = null

    fun getUser(listener: ZProfileListener, force: Boolean) {
        if (!loginManager.isUserLoggedIn()) {
            user = null
            listener.profile(null)
            return
        }
        val email = loginManager.getUserEmail()
        val cached = user
        if (!force && cached != null && cached.email == email) {
            listener.profile(cached)
            return
        }
        val fromDisk = userProfileUtil.getUserFromDisk()
        val loaded = if (fromDisk.email == email) fromDisk else ZUser(email, null, null, null)
        user = loaded
        listener.profile(loaded)
    }
}
