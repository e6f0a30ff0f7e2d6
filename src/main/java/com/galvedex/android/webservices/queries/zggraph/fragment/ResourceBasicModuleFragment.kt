/*
 * Immutable result of a basic resource module fragment, where ctaText is the only nullable field;
 * the matching response adapter reads and writes it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

data class ResourceBasicModuleFragment(
  val title: String,
  val analyticsTag: String,
  val ctaText: String?,
  val ctaUrl: String,
  val description: String,
  val progress: HubResourceStatus,
  val resourceId: Int
) : Executable.Data
