/*
 * Holds a form-submission result read from JSON, where every field is nullable, so a missing key
 * leaves it null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class SubmitFormResponse(
    val response: String?,
    val rentalsQueueId: Int?,
    val messages: List<String?>?,
    val newZillowAccount: NewZillowAccount?,
)
