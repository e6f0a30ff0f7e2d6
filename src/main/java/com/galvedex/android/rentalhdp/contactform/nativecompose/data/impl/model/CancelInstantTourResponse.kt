/*
 * Holds the reply to cancelling an instant tour; every field is nullable, so any JSON key may be
 * absent.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelInstantTourResponse(
    val response: String?,
    val instantTourRequestStatus: String?,
    val error: InstantTourResponseError?
)
