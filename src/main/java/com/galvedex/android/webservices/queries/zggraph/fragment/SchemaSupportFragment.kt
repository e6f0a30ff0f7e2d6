/*
 * Carries a schema key and version, either of which may be null, as Apollo result data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class SchemaSupportFragment(
  val schemaKey: String?,
  val schemaVersion: String?
) : Executable.Data
