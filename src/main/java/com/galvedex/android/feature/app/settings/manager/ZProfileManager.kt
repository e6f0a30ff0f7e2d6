package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.app.settings.analytics.UserProfileUtil
import com.galvedex.android.feature.app.settings.model.ZEmail
import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZPassword
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.CurrentUserApi
import com.galvedex.android.webservices.profile.MyProfileApi
import com.galvedex.android.webservices.profile.MyProfileApi.MyProfileApiError
import com.galvedex.android.webservices.profile.ZMAApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands out the signed-in user's profile and saves changes to it. The profile is asked of the
 * account service ([CurrentUserApi]); when that fails, the profile kept on disk is used while it
 * belongs to the signed-in account, else the account's email alone is known. No one signed in
 * gives null. A saved change is kept on disk and in the profile handed out next.
 */
class ZProfileManager @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val userProfileUtil: UserProfileUtil,
    private val currentUserApi: CurrentUserApi,
    private val zmaApi: ZMAApi,
    private val myProfileApi: MyProfileApi,
    private val scope: CoroutineScope,
) {
    private var user: ZUser? = null

    /** Listeners are called on the main thread. */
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
        currentUserApi.getCurrentUser(CurrentUserApi.GetCurrentUserInput(null), object : CurrentUserApi.IGetCurrentUserCallback {
            override fun onApiCallStart(input: CurrentUserApi.GetCurrentUserInput) = Unit

            override fun onApiCallEnd(
                input: CurrentUserApi.GetCurrentUserInput,
                response: ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>?
            ) {
                val info = response?.response?.takeIf { it.userEmail.equals(email, ignoreCase = true) }
                val fromDisk = userProfileUtil.getUserFromDisk()
                val loaded = when {
                    info != null -> ZUser(info.userEmail, info.displayName?.let { splitName(it) }, null, null)
                    fromDisk.email == email -> fromDisk
                    else -> ZUser(email, null, null, null)
                }
                user = loaded
                listener.profile(loaded)
            }
        })
    }

    /** Saves the name with the account service; a saved name is kept at once for the next [getUser]. */
    fun setName(name: ZName, listener: ZProfileUpdateListener) {
        scope.launch(Dispatchers.Main) {
            val error = zmaApi.updateName(ZMAApi.NameInput(ZMAApi.Name(name.firstName, name.lastName))).error?.error
            if (error == null) keep { it.copy(name = name) }
            listener.profileUpdated(error)
        }
    }

    /** Moves the account to the new email; the signed-in email follows it. */
    fun setEmail(email: ZEmail, listener: ZMyProfileUpdateListener) {
        myProfileApi.updateEmail(MyProfileApi.EmailInput(email.email), object : MyProfileApi.IEmailCallback {
            override fun onApiCallStart(input: MyProfileApi.EmailInput) = Unit

            override fun onApiCallEnd(input: MyProfileApi.EmailInput, response: ApiResponse<Unit, MyProfileApiError>?) {
                val error = response?.error?.error
                if (error == null && input.email != null) {
                    loginManager.setLastSignInEmail(input.email)
                    keep { it.copy(email = input.email) }
                }
                listener.profileUpdated(error)
            }
        })
    }

    /** Changes the password; the service refuses it when the current password is wrong. */
    fun setPassword(password: ZPassword, listener: ZMyProfileUpdateListener) {
        myProfileApi.updatePassword(
            MyProfileApi.PasswordInput(password.newPassword, password.currentPassword),
            object : MyProfileApi.IPasswordCallback {
                override fun onApiCallStart(input: MyProfileApi.PasswordInput) = Unit

                override fun onApiCallEnd(input: MyProfileApi.PasswordInput, response: ApiResponse<Unit, MyProfileApiError>?) {
                    listener.profileUpdated(response?.error?.error)
                }
            }
        )
    }

    private fun keep(change: (ZUser) -> ZUser) {
        val changed = change(user ?: ZUser(loginManager.getUserEmail(), null, null, null))
        user = changed
        userProfileUtil.saveUserToDisk(changed)
    }

    /** "Ada King Lovelace" is first name "Ada", last name "King Lovelace". */
    private fun splitName(displayName: String): ZName =
        ZName(displayName.substringBefore(' ').ifEmpty { null }, displayName.substringAfter(' ', "").ifEmpty { null })
}
