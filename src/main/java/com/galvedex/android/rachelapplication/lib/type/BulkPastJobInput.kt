/*
 * Pairs a past-job input with an Optional id that has no default and must be passed.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BulkPastJobInput(
  val id: Optional<String>,
  val pastJob: PastJobInput,
)
