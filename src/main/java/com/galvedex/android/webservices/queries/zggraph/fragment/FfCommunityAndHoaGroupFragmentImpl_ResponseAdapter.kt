/*
 * Converts the community and HOA fragment between JSON and its model objects, with one adapter
 * object per nested model. Decoding flows down from the fragment adapter, which reads resoFacts
 * through ResoFacts, which in turn reads each feesAndDues entry through FeesAndDue, and encoding
 * follows the same path through toJson. Each fromJson collects keys into local variables and
 * builds the model once the reader reports no further known key. The adapters hold no state
 * between calls, and the RESPONSE_NAMES list in each must stay in step with its when branches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// The nested adapter named FfCommunityAndHoaGroupFragment shadows the model class, so the model is fully qualified here.
object FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter {
  /**
   * Maps one fee entry of four nullable strings to and from JSON; it handles only the fields,
   * because the obj() wrapper used by ResoFacts opens and closes the object around it.
   */
  object FeesAndDue :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue> {
    /**
     * selectName returns a key's position in this list, so index 0 is type and 3 is phone;
     * reordering the list without reordering the branches below would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "fee", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue {
      // Every field starts null, so a key missing from the response leaves that field null instead
      // of failing.
      var type: String? = null
      var fee: String? = null
      var name: String? = null
      var phone: String? = null
      // Loops until selectName yields an index outside 0..3, which happens once the object has no
      // further key it recognises; the reader skips the values of keys not in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so the order of keys in the JSON does not matter.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue(
        type = type,
        fee = fee,
        name = name,
        phone = phone
      )
    }

    /**
     * Writes all four keys on every call and emits JSON null for null fields, so the shape of the
     * output never depends on which values are set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue,
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("fee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fee)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Adapter for the thirteen-field facts object; it delegates the feesAndDues entries to
   * FeesAndDue.
   */
  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts> {
    /**
     * Thirteen names, indexed 0 to 12 to match the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("communityFeatures", "securityFeatures",
        "isSeniorCommunity", "subdivisionName", "hasAssociation", "associationAmenities",
        "associationFeeIncludes", "feesAndDues", "additionalFeeInfo", "cityRegion", "municipality",
        "elevation", "elevationUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts {
      var communityFeatures: List<String>? = null
      var securityFeatures: List<String>? = null
      var isSeniorCommunity: Boolean? = null
      var subdivisionName: String? = null
      var hasAssociation: Boolean? = null
      var associationAmenities: List<String>? = null
      var associationFeeIncludes: List<String>? = null
      var feesAndDues: List<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue>? = null
      var additionalFeeInfo: String? = null
      var cityRegion: String? = null
      var municipality: String? = null
      var elevation: Int? = null
      var elevationUnits: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null and so may each element, so [null, "x"] decodes to
          // ["x"]: null entries are dropped.
          0 -> communityFeatures = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          1 -> securityFeatures = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          // Kept as a nullable Boolean, so an absent or null flag stays distinct from false.
          2 -> isSeniorCommunity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> subdivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasAssociation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> associationAmenities =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          6 -> associationFeeIncludes =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          // Read from the inside out: each entry is an object that may be null, inside a list that
          // may itself be null. For example, [{"fee":"50"}, null] yields one FeesAndDue with fee
          // "50" and the other three fields null, because filterNotNull drops the null entry.
          7 -> feesAndDues = FeesAndDue.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          8 -> additionalFeeInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> cityRegion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> municipality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> elevation = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> elevationUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts(
        communityFeatures = communityFeatures,
        securityFeatures = securityFeatures,
        isSeniorCommunity = isSeniorCommunity,
        subdivisionName = subdivisionName,
        hasAssociation = hasAssociation,
        associationAmenities = associationAmenities,
        associationFeeIncludes = associationFeeIncludes,
        feesAndDues = feesAndDues,
        additionalFeeInfo = additionalFeeInfo,
        cityRegion = cityRegion,
        municipality = municipality,
        elevation = elevation,
        elevationUnits = elevationUnits
      )
    }

    /**
     * Emits the keys in the same order as RESPONSE_NAMES and always writes every key, including
     * the ones whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts,
    ) {
      writer.name("communityFeatures")
      // The list is written as it is held; a list decoded above has no null elements, so it
      // re-encodes without them, and a null list is written as JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.communityFeatures)
      writer.name("securityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.securityFeatures)
      writer.name("isSeniorCommunity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorCommunity)
      writer.name("subdivisionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdivisionName)
      writer.name("hasAssociation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAssociation)
      writer.name("associationAmenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.associationAmenities)
      writer.name("associationFeeIncludes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.associationFeeIncludes)
      writer.name("feesAndDues")
      // Uses the same composed adapter as decoding, so each entry is wrapped in its own JSON
      // object by obj().
      FeesAndDue.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.feesAndDues)
      writer.name("additionalFeeInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalFeeInfo)
      writer.name("cityRegion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityRegion)
      writer.name("municipality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.municipality)
      writer.name("elevation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.elevation)
      writer.name("elevationUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elevationUnits)
    }
  }

  /**
   * Top-level fragment adapter; unlike the nested adapters it is not wrapped in obj() here, so the
   * reader must already be inside the enclosing object when fromJson runs.
   */
  object FfCommunityAndHoaGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment {
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested resoFacts object around ResoFacts.fromJson, and
          // nullable() turns a JSON null into a null field without calling it.
          0 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment(
        resoFacts = resoFacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment,
    ) {
      writer.name("resoFacts")
      // Mirrors the decoding path, so a null resoFacts is written as JSON null and not as an empty
      // object.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }
}
