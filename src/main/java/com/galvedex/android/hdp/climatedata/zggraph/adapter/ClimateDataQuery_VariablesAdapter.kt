/*
 * Writes ClimateDataQuery's variables for the request: toJson emits propertyId as the only field.
 * Reading variables back is not supported.
 */
package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

/**
 * Writes the query's one variable, `propertyId`.
 */
object ClimateDataQuery_VariablesAdapter : Adapter<ClimateDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery {
    // fromJson always throws, because this adapter is only ever used to write.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery) {
    writer.name("propertyId")
    writer.value(value.propertyId)
  }
}
