/*
 * Nullable showing status, start and end times, phone number and subscribe flag, converted by
 * UnassitedShowingJsonAdapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnassitedShowing(
  val showingStatus: String?,
  val showingStartTime: String?,
  val showingEndTime: String?,
  val showingSupportPhoneNumber: String?,
  val canSubscribeToAvailable: Boolean?
)
