package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The tokens the OAuth token endpoint issues, for a fetch and a refresh alike.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OauthResponse(
	val accessToken: String,
	val refreshToken: String,
)
