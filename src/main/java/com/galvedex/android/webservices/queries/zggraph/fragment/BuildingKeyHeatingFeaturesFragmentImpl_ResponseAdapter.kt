/*
 * Converts the heating-features fragment between JSON and its model classes. The outer adapter
 * handles the "buildingAttributes" object and passes its contents to the nested BuildingAttributes
 * adapter, which in turn maps "heatingSource" through HeatingSourceType_ResponseAdapter. Each
 * fromJson starts a local at null and fills it while selectName returns index 0. It builds the
 * model once the loop ends, so a missing key leaves the field null. Each toJson writes its key and
 * then the value, in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HeatingSourceType_ResponseAdapter

internal object BuildingKeyHeatingFeaturesFragmentImpl_ResponseAdapter {

  /**
   * @link BuildingKeyHeatingFeaturesFragment
   */
  @StabilityInferred(parameters = 0)
  object BuildingKeyHeatingFeaturesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment> {
    /**
     * The position of each name here is the index selectName returns, and the when branch for 0
     * below relies on that order.
     */
    private val RESPONSE_NAMES = listOf("buildingAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment {
      var _buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment.BuildingAttributes? = null

      // Reading stops at the first selectName result other than 0. A repeated "buildingAttributes"
      // key would overwrite the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the BuildingAttributes adapter. nullable() turns
          // a JSON null here into a null property before that adapter sees it.
          0 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment(
          buildingAttributes = _buildingAttributes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment) {
      writer.name("buildingAttributes")
      // A null buildingAttributes is written as JSON null through nullable(), so the key is
      // written whether or not a value is present.
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
    }
  }

  /**
   * @link BuildingKeyHeatingFeaturesFragment.BuildingAttributes
   */
  @StabilityInferred(parameters = 0)
  object BuildingAttributes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment.BuildingAttributes> {
    private val RESPONSE_NAMES = listOf("heatingSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment.BuildingAttributes {
      var _heatingSource: HeatingSourceType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null heating source stays null in
          // the model.
          0 -> _heatingSource = HeatingSourceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment.BuildingAttributes(
          heatingSource = _heatingSource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment.BuildingAttributes) {
      writer.name("heatingSource")
      HeatingSourceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.heatingSource)
    }
  }
}
