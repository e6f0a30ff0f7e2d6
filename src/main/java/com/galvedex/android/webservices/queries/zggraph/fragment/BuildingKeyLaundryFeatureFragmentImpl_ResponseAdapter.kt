/*
 * Converts the laundry-feature fragment between JSON and BuildingKeyLaundryFeatureFragment. The
 * outer adapter reads or writes "buildingAttributes" and passes its contents to the nested
 * BuildingAttributes adapter, which handles "appliances" and "hasSharedLaundry". fromJson collects
 * values into nullable locals until selectName returns an index with no branch, then builds the
 * model, so absent keys become null. toJson writes both keys in RESPONSE_NAMES order and emits
 * JSON null for null values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplianceType_ResponseAdapter

internal object BuildingKeyLaundryFeatureFragmentImpl_ResponseAdapter {

  /**
   * @link BuildingKeyLaundryFeatureFragment
   */
  @StabilityInferred(parameters = 0)
  object BuildingKeyLaundryFeatureFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment> {
    private val RESPONSE_NAMES = listOf("buildingAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment {
      var _buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment.BuildingAttributes? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment(
          buildingAttributes = _buildingAttributes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment) {
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
    }
  }

  /**
   * @link BuildingKeyLaundryFeatureFragment.BuildingAttributes
   */
  @StabilityInferred(parameters = 0)
  object BuildingAttributes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment.BuildingAttributes> {
    /**
     * Index 0 maps to "appliances" and index 1 to "hasSharedLaundry" in the when below, so
     * reordering this list means reordering those branches too.
     */
    private val RESPONSE_NAMES = listOf("appliances", "hasSharedLaundry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment.BuildingAttributes {
      var _appliances: List<ApplianceType?>? = null
      var _hasSharedLaundry: Boolean? = null

      // The loop ends on any selectName result other than 0 or 1. The two keys may arrive in
      // either order, and a repeated key keeps its last value.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: each element may be null, the list is read
          // as a JSON array, and the whole field may be null. For example, an array of two entries
          // whose second is null gives a two-element list ending in null. A JSON null for the
          // field gives a null list.
          0 -> _appliances = ApplianceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _hasSharedLaundry = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment.BuildingAttributes(
          appliances = _appliances,
          hasSharedLaundry = _hasSharedLaundry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment.BuildingAttributes) {
      writer.name("appliances")
      ApplianceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliances)

      writer.name("hasSharedLaundry")
      // NullableBooleanAdapter writes a null flag as JSON null, and the key has already been
      // written above.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSharedLaundry)
    }
  }
}
