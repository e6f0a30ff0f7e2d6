/*
 * Describes the landlord's listing criteria for the Apollo runtime: sixteen nullable leaf fields
 * under one listingCriteria object, eight Booleans and eight strings. __root wraps the private
 * list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingCriteria

public object BuildingLandlordPreferencesModuleFragmentSelections {
  /**
   * Numeric-looking values such as creditScore, incomeToRent and the pet counts, deposit and rent
   * are typed as strings. Five of them have a matching ...Mandatory Boolean: creditScore,
   * incomeToRent, petPolicyCatCount, petPolicyDogCount and petPolicyOtherPets. petPolicyDogSize,
   * petPolicyPetDeposit and petPolicyPetRent have none. No field has a sub-selection.
   */
  private val __listingCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isZrmScreeningCriteriaSet",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "areCatsAllowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "areDogsAllowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "creditScore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creditScoreMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "incomeToRent",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incomeToRentMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyCatCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyCatCountMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogCountMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogSize",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyOtherPets",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyOtherPetsMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyPetDeposit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyPetRent",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is built after __listingCriteria so that the list already exists when it is passed to
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingCriteria",
      type = ListingCriteria.type
    ).selections(__listingCriteria)
    .build()
  )
}
