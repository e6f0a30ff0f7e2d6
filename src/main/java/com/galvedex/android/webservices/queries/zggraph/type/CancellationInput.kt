/*
 * Input for a cancellation: both reason type and type are required; reasonNote is omitted from the
 * request unless it is set to Optional.Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class CancellationInput(
  public val reasonNote: Optional<String?> = Optional.Absent,
  public val reasonType: CancellationReasonEnumType,
  public val type: CancellationEnumType,
)
