/*
 * Holds five untyped, nullable values as parsed response data, which the matching adapter reads
 * from and writes to JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class SubmitFlowComponentClickstreamMetadataFragment(
  val onExit: Any?,
  val onEarlyExit: Any?,
  val onPageView: Any?,
  val onSuccess: Any?,
  val onClick: Any?
) : Executable.Data
