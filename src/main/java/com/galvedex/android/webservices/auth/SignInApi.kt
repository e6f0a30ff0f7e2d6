package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.IApiCallback

/**
 * API to sign a user in with email and password.
 */
interface SignInApi {
    fun signIn(input: SignInApiInput, callback: ISignInAPiCallback)

    data class SignInApiInput @JvmOverloads constructor(
        @JvmField val email: String,
        @JvmField val password: String,
        @JvmField val authType: AuthType = AuthType.ZILLOW,
        @JvmField val channelId: String? = null,
        @JvmField val pushId: String? = null,
        /** The external provider's token and user id (Facebook, Google). */
        @JvmField val token: String? = null,
        @JvmField val authId: String? = null,
        /** Whether the external token was just issued, so a failure with it is not retried. */
        @JvmField val freshToken: Boolean = false,
    )

    interface ISignInAPiCallback : IApiCallback<SignInApiInput, UserInfo, SignInApiError>
}
