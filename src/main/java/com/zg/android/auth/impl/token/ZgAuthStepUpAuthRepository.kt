package com.zg.android.auth.impl.token

/**
 * Performs step-up authentication: the user proves their identity again so that the auth server
 * issues an access token strong enough for the request that was refused.
 */
interface ZgAuthStepUpAuthRepository {

    /**
     * [stepUpChallenge] is the parsed WWW-Authenticate challenge of the refused response (for
     * example "Bearer error" -> "insufficient_user_authentication", "max_age" -> "0"). Returns true
     * once a new access token is stored, false when step-up did not happen.
     */
    suspend fun performStepUpAuth(stepUpChallenge: Map<String, String>): Boolean
}
