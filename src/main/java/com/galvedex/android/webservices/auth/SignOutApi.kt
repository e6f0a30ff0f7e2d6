package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.api.IApiCallback

/**
 * API to end the current user's session on the server.
 */
interface SignOutApi {
    fun signOut(callback: ISignOutApiCallback)

    interface ISignOutApiCallback : IApiCallback<Void?, Void?, SignOutApiError>
}
