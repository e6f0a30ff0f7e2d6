/*
 * Parses and writes the RegionQuery response: Data holds a nullable region, and Region holds a
 * required integer regionId with an optional name and stateCode. Each fromJson collects values by
 * their index in RESPONSE_NAMES until selectName gives no match, then builds the model.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.RegionQuery

/**
 * @see [com.galvedex.android.webservices.queries.zggraph.RegionQuery]
 */
public object RegionQuery_ResponseAdapter {
  public object Data : Adapter<RegionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Data {
      var _region: RegionQuery.Region? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null region gives Data with a null region rather than an error.
          0 -> _region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegionQuery.Data(region = _region)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegionQuery.Data) {
      writer.name("region")
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }

  public object Region : Adapter<RegionQuery.Region> {
    /**
     * Index order here drives the branches in fromJson: 0 is regionId, 1 is name and 2 is
     * stateCode.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regionId", "name", "stateCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Region {
      var _regionId: Int? = null
      var _name: String? = null
      var _stateCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // regionId is required: if it never arrived, the !! throws NullPointerException, while name
      // and stateCode simply stay null when absent.
      return RegionQuery.Region(regionId = _regionId!!, name = _name, stateCode = _stateCode)
    }

    /**
     * Every name is written, the nullable ones as explicit JSON nulls, so the output always has
     * all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegionQuery.Region) {
      writer.name("regionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.regionId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("stateCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateCode)
    }
  }
}
