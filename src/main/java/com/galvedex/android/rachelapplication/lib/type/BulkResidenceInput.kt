/*
 * Pairs a residence input with an Optional id, which has no default value.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BulkResidenceInput(
  val id: Optional<String>,
  val residence: ResidenceInput,
)
