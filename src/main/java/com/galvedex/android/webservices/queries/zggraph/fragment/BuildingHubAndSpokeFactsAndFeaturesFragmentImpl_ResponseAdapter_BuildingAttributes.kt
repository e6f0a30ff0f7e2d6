/*
 * Converts BuildingAttributes, eleven nullable fields about utilities, smoking, pets, parking and
 * leases, between JSON and the model. Scalars go through Apollo's built-in nullable adapters, and
 * the lists typed UtilitiesIncludedType, PetPolicyType, ParkingTypesType and LeaseTermsType go
 * through their matching _ResponseAdapter objects. The pet and parking policy objects go through
 * the DetailedPetPolicy and DetailedParkingPolicy adapters via obj(). fromJson fills one local per
 * key and builds the model once the object is exhausted, while toJson writes all eleven keys; the
 * caller's obj() wrapper handles the enclosing braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LeaseTermsType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ParkingTypesType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetPolicyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UtilitiesIncludedType_ResponseAdapter

/**
 * The object holds no state between calls: everything fromJson reads lives in local variables, so
 * one instance serves every call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes` :
  Adapter<BuildingAttributes> {
  /**
   * There are eleven names, and each index is a when branch in fromJson, so inserting a name in
   * the middle renumbers every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "utilitiesIncluded",
    "isSmokeFree",
    "petPolicyDescription",
    "detailedPetPolicy",
    "petPolicies",
    "detailedParkingPolicies",
    "parkingTypes",
    "parkingDescription",
    "parkingRentDescription",
    "leaseTerms",
    "leaseLengths"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingAttributes {
    var _utilitiesIncluded: List<UtilitiesIncludedType>? = null
    var _isSmokeFree: Boolean? = null
    var _petPolicyDescription: String? = null
    var _detailedPetPolicy: DetailedPetPolicy? = null
    var _petPolicies: List<PetPolicyType>? = null
    var _detailedParkingPolicies: List<DetailedParkingPolicy>? = null
    var _parkingTypes: List<ParkingTypesType>? = null
    var _parkingDescription: String? = null
    var _parkingRentDescription: String? = null
    var _leaseTerms: List<LeaseTermsType>? = null
    var _leaseLengths: String? = null
    // The loop ends only when selectName returns -1 at the end of the object. Keys outside this
    // list are skipped, so extra server fields do not stop the parse.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads a nullable list of nullable elements. Element nulls are then dropped, so
        // [A, null, B] becomes [A, B], while a JSON null list stays null.
        0 -> _utilitiesIncluded =
            UtilitiesIncludedType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        1 -> _isSmokeFree = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _petPolicyDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null gives a null DetailedPetPolicy. An object is handed to the DetailedPetPolicy
        // adapter, with its braces consumed by obj().
        3 -> _detailedPetPolicy =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedPetPolicy`.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        4 -> _petPolicies =
            PetPolicyType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        // Policy entries that arrive as null inside the array are removed, so the list holds only
        // parsed DetailedParkingPolicy objects.
        5 -> _detailedParkingPolicies =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedParkingPolicy`.obj()
                .nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        6 -> _parkingTypes =
            ParkingTypesType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        7 -> _parkingDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _parkingRentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _leaseTerms =
            LeaseTermsType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        // leaseLengths is a plain string here, separate from the leaseTerms list read in branch 9.
        10 -> _leaseLengths = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field of the result may be null: an empty JSON object {} gives a BuildingAttributes
    // with all eleven fields null.
    return BuildingAttributes(
      utilitiesIncluded = _utilitiesIncluded,
      isSmokeFree = _isSmokeFree,
      petPolicyDescription = _petPolicyDescription,
      detailedPetPolicy = _detailedPetPolicy,
      petPolicies = _petPolicies,
      detailedParkingPolicies = _detailedParkingPolicies,
      parkingTypes = _parkingTypes,
      parkingDescription = _parkingDescription,
      parkingRentDescription = _parkingRentDescription,
      leaseTerms = _leaseTerms,
      leaseLengths = _leaseLengths
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingAttributes
  ) {
    writer.name("utilitiesIncluded")
    // The write side uses the same adapter chains as the read side, writing lists element by
    // element and a null list as JSON null.
    UtilitiesIncludedType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.utilitiesIncluded)

    writer.name("isSmokeFree")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSmokeFree)

    writer.name("petPolicyDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyDescription)

    writer.name("detailedPetPolicy")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedPetPolicy`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.detailedPetPolicy)

    writer.name("petPolicies")
    PetPolicyType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)

    writer.name("detailedParkingPolicies")
    // Each non-null policy is written through obj(), which wraps the DetailedParkingPolicy
    // adapter's pairs in braces.
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedParkingPolicy`.obj().nullable().list()
        .nullable().toJson(writer, customScalarAdapters, value.detailedParkingPolicies)

    writer.name("parkingTypes")
    ParkingTypesType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.parkingTypes)

    writer.name("parkingDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingDescription)

    writer.name("parkingRentDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingRentDescription)

    writer.name("leaseTerms")
    LeaseTermsType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.leaseTerms)

    writer.name("leaseLengths")
    // Keys appear in the output in RESPONSE_NAMES order, whatever order they had in the JSON that
    // was read.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseLengths)
  }
}
