/*
 * Describes pet data under buildingAttributes for the Apollo runtime. detailedPetPolicy leads to a
 * petPolicies list, and each item of that list yields one allowed Boolean. Beside it sits a second
 * petPolicies leaf list of PetPolicyType. The private lists are built innermost first so that each
 * is ready before the next one wraps it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

public object BuildingKeyPetFeatureFragmentSelections {
  /**
   * These are the sub-fields read from each PetPolicy item. Only the nullable Boolean allowed is
   * selected.
   */
  private val __petPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __detailedPetPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicy.type.list()
    ).selections(__petPolicies)
    .build()
  )

  /**
   * The two fields named petPolicies do not clash, because they sit under different parents. Here
   * it is a leaf list of PetPolicyType. Inside detailedPetPolicy it is a list of PetPolicy objects
   * with their own sub-selection.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detailedPetPolicy",
      type = DetailedPetPolicy.type
    ).selections(__detailedPetPolicy)
    .build(),
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicyType.type.list()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
