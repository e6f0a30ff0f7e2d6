/*
 * Pairs an integer resource id with a HubResourceStatus; both fields are required and non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class HubResourceStatusInput(
  val resourceId: Int,
  val status: HubResourceStatus,
)
