/*
 * Describes a query reading the viewer's confirmed and verified claimed homes, each as a
 * propertyId and a propertyClaimType, with viewer as the single argument-free root field.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.ConfirmedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import com.galvedex.android.webservices.queries.zggraph.type.VerifiedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

@StabilityInferred(parameters = 0)
public object ListClaimedHomedQuerySelections {
  /**
   * Both claimed-home lists select identical fields but are held in separate lists, so a change
   * here must be repeated in __verifiedClaimedHomes to keep the two shapes alike; propertyId is an
   * Int here and may be null.
   */
  private val __confirmedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyClaimType",
      type = PropertyClaimType.type
    )
    .build()
  )

  private val __verifiedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyClaimType",
      type = PropertyClaimType.type
    )
    .build()
  )

  /**
   * Both lists and their items are nullable, so a viewer with no claimed homes may come back with
   * null or empty lists.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmedClaimedHomes",
      type = ConfirmedClaimedHome.type.list()
    )
    .selections(__confirmedClaimedHomes)
    .build(),
    CompiledField.Builder(
      name = "verifiedClaimedHomes",
      type = VerifiedClaimedHome.type.list()
    )
    .selections(__verifiedClaimedHomes)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(__viewer)
    .build()
  )
}
