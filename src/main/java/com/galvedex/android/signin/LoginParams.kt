/*
 * Bundles the options of one login screen opening into an immutable Serializable object. Only the
 * nested Builder can create it, because the constructor is private. Callers chain setters, each
 * returning the same builder, then call build; any field left unset keeps the builder's default.
 */
package com.galvedex.android.signin

import com.galvedex.android.webservices.auth.RegistrationReason
import java.io.Serializable

/**
 * What the login screen is opened for: it travels to [LoginActivityV3] and [LoginFragmentV3] as a
 * Serializable extra. -1 for [actionbarTitle] and [signInDescription] means the screen's own text.
 */
class LoginParams private constructor(
    val email: String?,
    val registrationReason: RegistrationReason,
    val requestCode: Int,
    val actionbarTitle: Int,
    val signInDescription: Int,
    val changePasswordToken: String?,
    val isFreepassUser: Boolean,
    val changeEmailEnabled: Boolean,
    val disableFreepass: Boolean,
) : Serializable {

    companion object {
        /**
         * Serialization reads this as the class version, so changing it makes instances serialized
         * under the old value fail to deserialize.
         */
        private const val serialVersionUID = 1L

        /**
         * A builder with nothing set yields reason UNKNOWN, request code -1, both text ids -1,
         * null email and token, change of email allowed, and both other flags false.
         */
        class Builder {
            private var email: String? = null
            private var registrationReason: RegistrationReason = RegistrationReason.UNKNOWN
            private var requestCode = -1
            private var actionbarTitle = -1
            private var signInDescription = -1
            private var changePasswordToken: String? = null
            private var isFreepassUser = false
            /**
             * Defaults to true, unlike the two other flags, so email change stays allowed unless a
             * caller turns it off.
             */
            private var changeEmailEnabled = true
            private var disableFreepass = false

            fun email(email: String?) = apply { this.email = email }
            fun registrationReason(reason: RegistrationReason) = apply { registrationReason = reason }
            fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }
            fun actionbarTitle(actionbarTitle: Int) = apply { this.actionbarTitle = actionbarTitle }
            fun signInDescription(signInDescription: Int) = apply { this.signInDescription = signInDescription }
            fun changePasswordToken(token: String?) = apply { changePasswordToken = token }
            fun freepassUser(isFreepassUser: Boolean) = apply { this.isFreepassUser = isFreepassUser }
            fun changeEmailEnabled(enabled: Boolean) = apply { changeEmailEnabled = enabled }
            fun disableFreepass(disable: Boolean) = apply { disableFreepass = disable }

            /**
             * Each call copies the builder's current values into a new object, so later setter
             * calls leave objects already built unchanged.
             */
            fun build() = LoginParams(
                email, registrationReason, requestCode, actionbarTitle, signInDescription, changePasswordToken,
                isFreepassUser, changeEmailEnabled, disableFreepass,
            )
        }
    }
}
