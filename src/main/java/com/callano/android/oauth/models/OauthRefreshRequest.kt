/*
 * Request body carrying a single required refresh token string.
 */
package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OauthRefreshRequest(
	val refreshToken: String
)
