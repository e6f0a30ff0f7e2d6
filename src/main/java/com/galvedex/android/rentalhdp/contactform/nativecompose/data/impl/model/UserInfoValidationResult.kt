/*
 * Holds a validation outcome, made up of a nullable valid flag and a nullable reason string, both
 * read from JSON.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class UserInfoValidationResult(
    val reason: String?,
    val valid: Boolean?,
)
