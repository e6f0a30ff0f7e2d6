/*
 * Describes one residence as GraphQL input: only type is required, and every other field defaults
 * to Optional.Absent, so it is left out of the request unless set.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * endDate and monthlyPayment take Any?, so Optional.Present(null) can send an explicit null,
 * unlike the other optional fields.
 */
@StabilityInferred(parameters = 0)
data class ResidenceInput(
  val address: Optional<RentalApplicationAddressInput> = Optional.Absent,
  val description: Optional<Any> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
  val manager: Optional<ManagerContactInfoInput> = Optional.Absent,
  val monthlyPayment: Optional<Any?> = Optional.Absent,
  val startDate: Optional<Any> = Optional.Absent,
  val type: ResidenceType,
)
