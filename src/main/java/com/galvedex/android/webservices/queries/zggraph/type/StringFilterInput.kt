/*
 * Wraps one optional string that defaults to Absent, which differs from Present(null), an explicit
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class StringFilterInput(
    val value: Optional<String?> = Optional.Absent
)
