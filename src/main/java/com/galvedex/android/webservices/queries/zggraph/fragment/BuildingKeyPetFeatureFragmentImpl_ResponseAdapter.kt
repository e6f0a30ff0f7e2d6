/*
 * Converts the JSON of a building's pet-policy fragment to and from its Kotlin model, with one
 * adapter object per nesting level. Reading goes top-down: the fragment adapter reads
 * "buildingAttributes", which reads "detailedPetPolicy" and "petPolicies", and the detailed policy
 * reads a list of entries that each carry an "allowed" flag. Each fromJson starts with a local var
 * per field set to null, fills it when its name is matched, then builds the model. Each toJson
 * writes every field under its fixed name, in list order, writing null where a value is absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetPolicyType_ResponseAdapter

public object BuildingKeyPetFeatureFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object BuildingKeyPetFeatureFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment> {
    /**
     * Field names this level reads; selectName answers with an index into this list, so the when
     * branches must follow its order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment {
      var buildingAttributes:
          com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.BuildingAttributes? =
          null
      // The loop runs once per matched field, and any result the when does not list ends it; a
      // field that never appears stays null, so {} yields a fragment whose buildingAttributes is
      // null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested adapter handle the inner JSON object, and nullable() turns a
          // JSON null into null instead of calling that adapter.
          0 -> buildingAttributes =
              BuildingAttributes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment(
        buildingAttributes = buildingAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment,
    ) {
      // The key is written unconditionally, so a missing value comes out as "buildingAttributes":
      // null rather than being left out.
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters,
          value.buildingAttributes)
    }
  }

  /**
   * @nodoc
   */
  public object BuildingAttributes :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.BuildingAttributes>
       {
    /**
     * Index 0 feeds detailedPetPolicy and index 1 feeds petPolicies; reordering this list without
     * also reordering the branches would swap the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("detailedPetPolicy", "petPolicies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.BuildingAttributes {
      var detailedPetPolicy:
          com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.DetailedPetPolicy? =
          null
      var petPolicies: List<PetPolicyType>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detailedPetPolicy =
              DetailedPetPolicy.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each element is read as a PetPolicyType by its own adapter; the list itself may be
          // null, but its elements are read as non-null values.
          1 -> petPolicies =
              PetPolicyType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.BuildingAttributes(
        detailedPetPolicy = detailedPetPolicy,
        petPolicies = petPolicies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.BuildingAttributes,
    ) {
      writer.name("detailedPetPolicy")
      DetailedPetPolicy.obj().nullable().toJson(writer, customScalarAdapters,
          value.detailedPetPolicy)
      writer.name("petPolicies")
      // On write, each element goes through a nullable adapter, and the result is a JSON array of
      // PetPolicyType values, or null when the list is null.
      PetPolicyType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  /**
   * @nodoc
   */
  public object DetailedPetPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.DetailedPetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("petPolicies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.DetailedPetPolicy {
      var petPolicies:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.PetPolicy>? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of objects, each turned into a PetPolicy by that adapter wrapped in
          // obj(); a null array leaves petPolicies null.
          0 -> petPolicies =
              PetPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.DetailedPetPolicy(
        petPolicies = petPolicies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.DetailedPetPolicy,
    ) {
      writer.name("petPolicies")
      // Writes the list back as an array of objects with one "allowed" key each, or as null when
      // the list is null.
      PetPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  /**
   * @nodoc
   */
  public object PetPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.PetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("allowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.PetPolicy {
      var allowed: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or JSON null, so {"allowed": false} gives
          // allowed false and {"allowed": null} gives null.
          0 -> allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.PetPolicy(
        allowed = allowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment.PetPolicy,
    ) {
      writer.name("allowed")
      // Writes the flag as a JSON boolean or null, mirroring the read above.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }
}
