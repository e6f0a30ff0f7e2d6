/*
 * Holds one nullable status, so a JSON null for it is accepted; Moshi generates its adapter.
 */
package com.callano.android.lib.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ZgIvPostVerifyIdentityResponse(
    val status: ZgIvVerifyIdentityStatusType?
) {
}
