/*
 * Converts between JSON and the landlord-preferences fragment data classes, with one Apollo
 * adapter for each class. The outer adapter reads or writes the single listingCriteria key. It
 * hands the nested object to the ListingCriteria adapter, wrapped by obj() to open and close that
 * JSON object and by nullable() to map JSON null to a null field. Each fromJson gathers values
 * into locals in a loop driven by selectName and builds the data class only after the loop ends.
 * Each toJson writes every key in list order, including keys whose value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter {
  /**
   * @return a com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
   */
  @StabilityInferred(parameters = 0)
  object BuildingLandlordPreferencesModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment> {
    /**
     * The position in this list is the index selectName returns, so entry 0 must stay paired with
     * the 0 branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingCriteria")

    /**
     * Expects the reader to be inside the fragment's JSON object already, since no beginObject
     * call is made here; opening and closing it belongs to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment {
      var _listingCriteria: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria? = null
      // Runs until selectName returns anything other than 0; a repeated listingCriteria key
      // overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested object before ListingCriteria.fromJson runs and leaves it
          // afterwards, while nullable() returns null for a JSON null without calling the inner
          // adapter.
          0 -> _listingCriteria = ListingCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, listingCriteria stays null and cannot be told apart from an
      // explicit null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment(
        listingCriteria = _listingCriteria
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
    ) {
      writer.name("listingCriteria")
      // A null listingCriteria is written as JSON null through nullable(), so this key is always
      // present in the output.
      ListingCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.listingCriteria)
    }
  }

  /**
   * @return a com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria
   */
  @StabilityInferred(parameters = 0)
  object ListingCriteria :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria> {
    /**
     * This order fixes the index selectName returns for each key, and the when branches in
     * fromJson depend on it: moving an entry without renumbering its branch would store that value
     * in the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isZrmScreeningCriteriaSet",
      "areCatsAllowed",
      "areDogsAllowed",
      "creditScore",
      "creditScoreMandatory",
      "incomeToRent",
      "incomeToRentMandatory",
      "petPolicyCatCount",
      "petPolicyCatCountMandatory",
      "petPolicyDogCount",
      "petPolicyDogCountMandatory",
      "petPolicyDogSize",
      "petPolicyOtherPets",
      "petPolicyOtherPetsMandatory",
      "petPolicyPetDeposit",
      "petPolicyPetRent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria {
      // Every local starts as null, so any key missing from the response leaves its field null in
      // the result.
      var _isZrmScreeningCriteriaSet: Boolean? = null
      var _areCatsAllowed: Boolean? = null
      var _areDogsAllowed: Boolean? = null
      var _creditScore: String? = null
      var _creditScoreMandatory: Boolean? = null
      var _incomeToRent: String? = null
      var _incomeToRentMandatory: Boolean? = null
      var _petPolicyCatCount: String? = null
      var _petPolicyCatCountMandatory: Boolean? = null
      var _petPolicyDogCount: String? = null
      var _petPolicyDogCountMandatory: Boolean? = null
      var _petPolicyDogSize: String? = null
      var _petPolicyOtherPets: String? = null
      var _petPolicyOtherPetsMandatory: Boolean? = null
      var _petPolicyPetDeposit: String? = null
      var _petPolicyPetRent: String? = null
      // Example: for {"areCatsAllowed": true, "creditScore": null}, selectName yields 1 and then
      // 3, which sets _areCatsAllowed to true and _creditScore to null. The next result falls
      // outside 0 to 15, the loop breaks, and the other fourteen fields stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Boolean keys use NullableBooleanAdapter and string keys use NullableStringAdapter, so
          // JSON null is accepted for every key; a repeated key overwrites the earlier value.
          0 -> _isZrmScreeningCriteriaSet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _areCatsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _areDogsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _creditScoreMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _incomeToRentMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _petPolicyCatCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _petPolicyCatCountMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _petPolicyDogCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _petPolicyDogCountMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _petPolicyDogSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _petPolicyOtherPets = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _petPolicyOtherPetsMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _petPolicyPetDeposit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _petPolicyPetRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop, so each field holds the last value read for its key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria(
        isZrmScreeningCriteriaSet = _isZrmScreeningCriteriaSet,
        areCatsAllowed = _areCatsAllowed,
        areDogsAllowed = _areDogsAllowed,
        creditScore = _creditScore,
        creditScoreMandatory = _creditScoreMandatory,
        incomeToRent = _incomeToRent,
        incomeToRentMandatory = _incomeToRentMandatory,
        petPolicyCatCount = _petPolicyCatCount,
        petPolicyCatCountMandatory = _petPolicyCatCountMandatory,
        petPolicyDogCount = _petPolicyDogCount,
        petPolicyDogCountMandatory = _petPolicyDogCountMandatory,
        petPolicyDogSize = _petPolicyDogSize,
        petPolicyOtherPets = _petPolicyOtherPets,
        petPolicyOtherPetsMandatory = _petPolicyOtherPetsMandatory,
        petPolicyPetDeposit = _petPolicyPetDeposit,
        petPolicyPetRent = _petPolicyPetRent
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, each with its value or JSON null; a field
     * that was missing when read comes back out as an explicit null, so a round trip does not keep
     * the key absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment.ListingCriteria
    ) {
      // No beginObject call here; the outer adapter's obj() wrapper writes the enclosing object's
      // braces around this call.
      writer.name("isZrmScreeningCriteriaSet")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZrmScreeningCriteriaSet)
      writer.name("areCatsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areCatsAllowed)
      writer.name("areDogsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areDogsAllowed)
      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("creditScoreMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.creditScoreMandatory)
      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)
      writer.name("incomeToRentMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.incomeToRentMandatory)
      writer.name("petPolicyCatCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyCatCount)
      writer.name("petPolicyCatCountMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyCatCountMandatory)
      writer.name("petPolicyDogCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogCount)
      writer.name("petPolicyDogCountMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogCountMandatory)
      writer.name("petPolicyDogSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogSize)
      writer.name("petPolicyOtherPets")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyOtherPets)
      writer.name("petPolicyOtherPetsMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyOtherPetsMandatory)
      writer.name("petPolicyPetDeposit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyPetDeposit)
      writer.name("petPolicyPetRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyPetRent)
    }
  }
}
