/*
 * Immutable result of an in-progress resource module fragment; all six fields are non-null, and
 * showAbad is a plain Boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

data class ResourceInProgressModuleFragment(
  val title: String,
  val description: String,
  val analyticsTag: String,
  val ctaUrl: String,
  val iconType: DetailedIconType,
  val showAbad: Boolean
) : Executable.Data
