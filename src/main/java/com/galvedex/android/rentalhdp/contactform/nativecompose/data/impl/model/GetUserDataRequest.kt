/*
 * Request model with four required fields: the zpid and homeType strings plus two instant-tour
 * Booleans.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserDataRequest(
  val zpid: String,
  val homeType: String,
  val isInstantTourEnabled: Boolean,
  val isCachedInstantTourAvailability: Boolean
)
