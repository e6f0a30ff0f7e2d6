/*
 * Pairs one TermId with an integer version to send as GraphQL input.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TermInput(
  val termId: TermId,
  val version: Int,
)
