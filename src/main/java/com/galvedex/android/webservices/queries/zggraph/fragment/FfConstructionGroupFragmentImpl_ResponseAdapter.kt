/*
 * Converts between JSON and the construction-group fragment model, which holds one optional
 * resoFacts object of property construction facts. Reading starts in
 * FfConstructionGroupFragment.fromJson, which hands the nested object to ResoFacts.fromJson
 * through obj().nullable(), so a JSON null gives a null resoFacts. Each fromJson fills local
 * nullable variables as selectName reports positions in its RESPONSE_NAMES list, then builds the
 * model once the loop ends. Writing mirrors this: toJson emits every key in a fixed order and
 * passes the nested object through the same wrapped adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
public object FfConstructionGroupFragmentImpl_ResponseAdapter {
  // Model types are fully qualified because the nested adapter objects shadow their names.
  public object FfConstructionGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment> {
    
    /**
     * This is the only key read at this level. Its position 0 is the branch in fromJson, so the
     * list and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment {
      // Starts as null, so a response without the key gives a fragment whose resoFacts is null.
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts? = null
      while (true) {
        // Any result other than a listed position ends the loop, which is how reading this object
        // finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ResoFacts.fromJson, and
          // nullable() accepts a JSON null in its place.
          0 -> _resoFacts =
              ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment(
        resoFacts = _resoFacts
      )
    }
    
    /**
     * Writes only the key and its value; the braces of the enclosing object are left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment,
    ) {
      writer.name("resoFacts")
      // A null resoFacts is written as a JSON null rather than skipped.
      ResoFacts.obj().nullable().toJson(writer,
          customScalarAdapters, value.resoFacts)
    }
  }

  /**
   * Maps fourteen scalar and list fields. Every field is optional, so any subset of keys in the
   * input still yields a model.
   */
  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts> {
    
    /**
     * Positions here are the numbers in the when branches below. For example, "roofType" sits at
     * position 6, so a selectName result of 6 stores into _roofType. Inserting or reordering a
     * name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("homeType", "architecturalStyle",
        "propertySubType", "hasAttachedProperty", "constructionMaterials", "foundationDetails",
        "roofType", "propertyCondition", "isNewConstruction", "yearBuilt", "yearBuiltEffective",
        "builderModel", "builderName", "hasHomeWarranty")
    
    /**
     * Expects the reader to be inside the object already, as the obj() wrapper sets up. Keys may
     * arrive in any order, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts {
      var _homeType: String? = null
      var _architecturalStyle: String? = null
      // The list and its elements may each be null, so both [null, "x"] and a missing key can be
      // represented.
      var _propertySubType: List<String?>? = null
      var _hasAttachedProperty: Boolean? = null
      var _constructionMaterials: List<String?>? = null
      var _foundationDetails: List<String?>? = null
      var _roofType: String? = null
      var _propertyCondition: String? = null
      var _isNewConstruction: Boolean? = null
      var _yearBuilt: Int? = null
      var _yearBuiltEffective: Int? = null
      var _builderModel: String? = null
      var _builderName: String? = null
      var _hasHomeWarranty: Boolean? = null
      // Same loop shape as the outer adapter: any result outside 0 to 13 ends reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _architecturalStyle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertySubType =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _hasAttachedProperty =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _constructionMaterials =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _foundationDetails =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _roofType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _propertyCondition =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isNewConstruction =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Years are read as plain integers with no range check, so whatever value the JSON holds
          // is kept.
          9 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _yearBuiltEffective =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _builderModel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _builderName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hasHomeWarranty =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields never seen in the input are passed as null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts(
        homeType = _homeType,
        architecturalStyle = _architecturalStyle,
        propertySubType = _propertySubType,
        hasAttachedProperty = _hasAttachedProperty,
        constructionMaterials = _constructionMaterials,
        foundationDetails = _foundationDetails,
        roofType = _roofType,
        propertyCondition = _propertyCondition,
        isNewConstruction = _isNewConstruction,
        yearBuilt = _yearBuilt,
        yearBuiltEffective = _yearBuiltEffective,
        builderModel = _builderModel,
        builderName = _builderName,
        hasHomeWarranty = _hasHomeWarranty
      )
    }
    
    /**
     * Writes all fourteen keys in list order, including those whose value is null, so the output
     * always has the full key set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts,
    ) {
      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)

      writer.name("architecturalStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.architecturalStyle)

      writer.name("propertySubType")
      // nullable() writes null for an absent list, and the element adapter writes null for each
      // null entry.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.propertySubType)

      writer.name("hasAttachedProperty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAttachedProperty)

      writer.name("constructionMaterials")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.constructionMaterials)

      writer.name("foundationDetails")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.foundationDetails)

      writer.name("roofType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roofType)

      writer.name("propertyCondition")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyCondition)

      writer.name("isNewConstruction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isNewConstruction)

      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)

      writer.name("yearBuiltEffective")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuiltEffective)

      writer.name("builderModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderModel)

      writer.name("builderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderName)

      writer.name("hasHomeWarranty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasHomeWarranty)
    }
  }
}
