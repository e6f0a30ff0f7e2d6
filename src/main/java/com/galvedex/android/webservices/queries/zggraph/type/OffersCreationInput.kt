/*
 * Offer creation input: responseGroupId and zpid must always be given, while buyboxType,
 * productComponents and productSuiteId stay Absent and are omitted unless wrapped in
 * Optional.Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class OffersCreationInput(
  public val buyboxType: Optional<BuyboxType?> = Optional.Absent,
  public val productComponents: Optional<List<String>?> = Optional.Absent,
  public val productSuiteId: Optional<String?> = Optional.Absent,
  public val responseGroupId: String,
  public val zpid: Int,
)
