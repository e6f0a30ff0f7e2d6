/*
 * Request body holding a grant type, which defaults to clientCredentials when omitted.
 */
package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OauthFetchRequest(
	val grantType: String = "clientCredentials"
)
