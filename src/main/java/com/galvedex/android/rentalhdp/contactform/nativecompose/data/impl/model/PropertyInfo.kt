/*
 * Nullable fields for a listing's availability dates, income-restriction details, low-income list,
 * time zone and listing ID, mapped to JSON by its adapter.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyInfo(
  val specificAvailability: List<SpecificAvailability>?,
  val incomeRestrictedDisclaimer: IncomeRestrictedDisclaimer?,
  val maxLowIncomeList: List<LowIncomeData>?,
  val isIncomeRestricted: Boolean?,
  val bestGuessTimeZone: String?,
  val providerListingId: String?
)
