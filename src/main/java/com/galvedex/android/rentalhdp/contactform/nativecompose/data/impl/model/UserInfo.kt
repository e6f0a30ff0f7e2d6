/*
 * Carries a name, email and phone number as nullable strings, converted to and from JSON by its
 * adapter.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class UserInfo(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
)
