/*
 * Holds the parsed result of a GraphQL fragment as immutable data: one optional listing-criteria
 * object whose fields are all nullable, so an absent value and a null value look the same.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class BuildingLandlordPreferencesModuleFragment(
  val listingCriteria: ListingCriteria?
) : Executable.Data {
   /**
    * Mixes booleans with string-typed values; counts, scores and amounts are held as strings and
    * are never turned into numbers here.
    */
   @StabilityInferred(parameters = 1)
  data class ListingCriteria(
    val isZrmScreeningCriteriaSet: Boolean?,
    val areCatsAllowed: Boolean?,
    val areDogsAllowed: Boolean?,
    val creditScore: String?,
    val creditScoreMandatory: Boolean?,
    val incomeToRent: String?,
    val incomeToRentMandatory: Boolean?,
    val petPolicyCatCount: String?,
    val petPolicyCatCountMandatory: Boolean?,
    val petPolicyDogCount: String?,
    val petPolicyDogCountMandatory: Boolean?,
    val petPolicyDogSize: String?,
    val petPolicyOtherPets: String?,
    val petPolicyOtherPetsMandatory: Boolean?,
    val petPolicyPetDeposit: String?,
    val petPolicyPetRent: String?
  )
}
