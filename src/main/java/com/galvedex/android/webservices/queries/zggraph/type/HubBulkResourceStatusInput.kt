/*
 * Batches several HubResourceStatusInput entries into one input; the list is required, not
 * Optional.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class HubBulkResourceStatusInput(
  val resourceStatuses: List<HubResourceStatusInput>,
)
