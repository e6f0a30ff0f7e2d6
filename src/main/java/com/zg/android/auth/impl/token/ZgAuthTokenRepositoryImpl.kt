package com.zg.android.auth.impl.token

import android.content.Context
import android.content.SharedPreferences
import com.zg.android.auth.pub.AuthResultState
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Keeps the tokens on the device: the AppAuth [AuthState] (tokens, the last responses and the auth
 * server's endpoints) is stored as JSON in the private preferences [PREFERENCES_NAME]. Tokens are
 * exchanged and refreshed at the token endpoint named by the authorization response, through
 * AppAuth's [AuthorizationService]. A failed request leaves the stored tokens as they were.
 */
internal class ZgAuthTokenRepositoryImpl(
    private val context: Context,
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
) : ZgAuthTokenRepository {

    /** Created on the first token request, so reading tokens needs no browser lookup. */
    private val authorizationService by lazy { AuthorizationService(context) }

    private val mutex = Mutex()

    private val tokenErrors = MutableSharedFlow<AuthResultState.Failure>(extraBufferCapacity = 1)

    override val tokenErrorFlow: Flow<AuthResultState.Failure> = tokenErrors.asSharedFlow()

    override suspend fun getStoredToken(tokenType: ZgAuthTokenRepository.TokenType): String? {
        val state = mutex.withLock { readState() }
        return when (tokenType) {
            ZgAuthTokenRepository.TokenType.ACCESS_TOKEN -> state.accessToken
            ZgAuthTokenRepository.TokenType.ID_TOKEN -> state.idToken
            ZgAuthTokenRepository.TokenType.REFRESH_TOKEN -> state.refreshToken
        }
    }

    override suspend fun acquireAndStoreNewlyAuthorizedTokens(
        authorizationResponse: AuthorizationResponse
    ): AuthResultState = mutex.withLock {
        val state = AuthState(authorizationResponse, null)
        val (response, exception) = performTokenRequest(authorizationResponse.createTokenExchangeRequest())
        if (response == null) {
            return@withLock failure("token exchange failed", exception)
        }
        state.update(response, null)
        writeState(state)
        AuthResultState.Success
    }

    /**
     * With no refresh token stored the result is a failure without a request. When
     * [shouldReplayPerformAuthOnRefreshFail] is set, a failure is also sent to [tokenErrorFlow], so
     * that the user is asked to sign in again.
     */
    override suspend fun refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail: Boolean): AuthResultState {
        val result = mutex.withLock {
            val state = readState()
            if (state.refreshToken == null || state.lastAuthorizationResponse == null) {
                return@withLock failure("no refresh token stored", null)
            }
            val (response, exception) = performTokenRequest(state.createTokenRefreshRequest())
            if (response == null) {
                return@withLock failure("token refresh failed", exception)
            }
            state.update(response, null)
            writeState(state)
            AuthResultState.Success
        }
        if (result is AuthResultState.Failure && shouldReplayPerformAuthOnRefreshFail) {
            tokenErrors.emit(result)
        }
        return result
    }

    override suspend fun clearTokens() {
        mutex.withLock {
            preferences.edit().remove(KEY_AUTH_STATE).apply()
        }
    }

    private fun readState(): AuthState {
        val json = preferences.getString(KEY_AUTH_STATE, null) ?: return AuthState()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (e: JSONException) {
            AuthState()
        }
    }

    private fun writeState(state: AuthState) {
        preferences.edit().putString(KEY_AUTH_STATE, state.jsonSerializeString()).apply()
    }

    private suspend fun performTokenRequest(
        request: TokenRequest
    ): Pair<TokenResponse?, AuthorizationException?> = suspendCancellableCoroutine { continuation ->
        authorizationService.performTokenRequest(request) { response, exception ->
            if (continuation.isActive) continuation.resume(response to exception)
        }
    }

    private fun failure(message: String, exception: AuthorizationException?): AuthResultState.Failure {
        val detail = exception?.let { it.errorDescription ?: it.error }
        return AuthResultState.Failure(if (detail != null) "$message: $detail" else message, exception)
    }

    companion object {
        const val PREFERENCES_NAME = "zg_auth_tokens"
        const val KEY_AUTH_STATE = "auth_state"
    }
}
