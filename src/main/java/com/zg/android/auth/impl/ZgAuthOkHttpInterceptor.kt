/*
 * Attaches the stored access token to outgoing OkHttp requests and, for requests carrying a
 * step-up marker header, retries once after step-up authentication. The marker is stripped from
 * the builder before the first call, and the same builder is reused for the retry. Suspend
 * repository calls run inside runBlocking, so the calling network thread waits on them. A retry
 * needs the feature flag on, the marker present and an unauthorized response whose step-up header
 * holds the insufficient value.
 */
package com.zg.android.auth.impl

import android.annotation.SuppressLint

import com.zg.android.auth.impl.token.ZgAuthStepUpAuthRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.OkHttpCode
import com.zg.android.auth.pub.StepUpConstants.HEADER_KEY_STEP_UP_AUTHORIZATION
import com.zg.android.auth.pub.StepUpConstants.INSUFFICIENT_HEADER
import com.zg.android.auth.pub.StepUpConstants.INSUFFICIENT_HEADER_VALUE
import com.zg.android.auth.pub.StepUpConstants.STEP_UP_AUTH_REQUEST_HEADER
import com.galvedex.android.experimentation.FeatureFlagManager

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class ZgAuthOkHttpInterceptor(
    private val tokenRepository: ZgAuthTokenRepository,
    private val stepUpAuthRepository: ZgAuthStepUpAuthRepository,
    private val featureFlagManager: FeatureFlagManager
) : Interceptor {

    private val Response.isUnauthorized get() = this.code == OkHttpCode.UNAUTHORIZED.code

    /**
     * Reads the marker from the untouched original request, not the builder; the returned flag
     * later decides whether step-up may run at all.
     */
    private fun Request.Builder.removeStepUpHeaderIfExist(request: Request): Boolean {
        return if ((request.headers[STEP_UP_AUTH_REQUEST_HEADER.value]) != null) {
            this.removeHeader(STEP_UP_AUTH_REQUEST_HEADER.value)
            true
        } else {
            false
        }
    }

    /**
     * With no stored access token, the builder is left unchanged and the request keeps whatever
     * headers it already has.
     */
    private suspend fun Request.Builder.updateAccessToken() {
        tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)?.let { token ->
            this.replaceAccessToken(token)
        }
    }

    @SuppressLint("KtCheckedException")
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val headerRemoved = builder.removeStepUpHeaderIfExist(chain.request())

        val response = runBlocking {
            // Checks the original request, so a caller-supplied Authorization header is kept and
            // the stored token is not applied on the first attempt.
            if (chain.request().headers["Authorization"] == null) {
                builder.updateAccessToken()
            }
            return@runBlocking chain.proceed(builder.build())
        }

        return runBlocking {
            // If either condition fails, the first response is returned as is, even when it is
            // unauthorized.
            if (!featureFlagManager.getFeatureFlag(AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT) ||
                !headerRemoved
            ) {
                return@runBlocking response
            }

            checkIsStepUpAuthNeeded(response)?.let { responseMap ->
                val stepUpSuccess = stepUpAuthRepository.performStepUpAuth(responseMap)
                if (stepUpSuccess) {

                    // update access token and proceed with new access token
                    builder.updateAccessToken()
                    // The retry reuses the same builder, so the marker header stays removed and
                    // only the refreshed token differs; the first response is closed before the retry.
                    response.close()
                    return@runBlocking chain.proceed(builder.build())
                }
            }

            // Reached when no step-up was needed or performStepUpAuth returned false.
            return@runBlocking response
        }
    }

    /**
     * Returns the parsed header map only when all three checks pass; any failed check yields null.
     */
    private fun checkIsStepUpAuthNeeded(response: Response): Map<String, String>? {
        // check response is unauthorized
        if (!response.isUnauthorized) return null
        // check header exist
        val value = response.header(HEADER_KEY_STEP_UP_AUTHORIZATION.value) ?: return null
        // parse header value to map
        val responseMap = value.parseHeaderToMap()
        // check insufficient header value
        if (responseMap[INSUFFICIENT_HEADER.value] != INSUFFICIENT_HEADER_VALUE.value) {
            return null
        }
        return responseMap
    }
}
