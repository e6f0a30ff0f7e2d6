/*
 * Pairs a current-income input with an id that callers must pass, as Absent or Present.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BulkCurrentIncomeInput(
  val currentIncome: CurrentIncomeInput,
  val id: Optional<String>,
)
