/*
 * Reads and writes DetailedPetPolicy, a general text plus a list of PetPolicy objects decoded by
 * the PetPolicy adapter through obj(). BuildingAttributes reaches this adapter through its
 * detailedPetPolicy key.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.PetPolicy

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedPetPolicy` :
  Adapter<DetailedPetPolicy> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "general",
    "petPolicies"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedPetPolicy {
    var _general: String? = null
    // The variable allows null elements so the parsed array can be held before those nulls are
    // removed when the model is built.
    var _petPolicies: List<PetPolicy?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _general = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null element inside the array is accepted here because the element adapter is
        // wrapped in nullable().
        1 -> _petPolicies = `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$PetPolicy`.obj()
            .nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The filter runs at construction, so [P1, null, P2] yields [P1, P2], while a null list stays
    // null.
    return DetailedPetPolicy(
      general = _general,
      petPolicies = _petPolicies?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailedPetPolicy
  ) {
    writer.name("general")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.general)

    writer.name("petPolicies")
    // Each non-null element is written as a braced object by obj(), and a null list becomes JSON
    // null.
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$PetPolicy`.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.petPolicies)
  }
}
