/*
 * Holds an email and an auth token, both nullable, for JSON mapping.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewZillowAccount(
  val email: String?,
  val authToken: String?
)
