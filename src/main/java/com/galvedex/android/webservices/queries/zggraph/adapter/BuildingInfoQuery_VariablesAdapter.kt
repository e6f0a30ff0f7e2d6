/*
 * Writes BuildingInfoQuery's seven variables as JSON pairs into an object that the caller opens.
 * Each variable left as Optional.Absent is skipped, and a present null is written as JSON null.
 * There are no boolean variables here, so the adapter context never adds default values. Reading
 * variables back is not supported.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

internal object BuildingInfoQuery_VariablesAdapter : Adapter<BuildingInfoQuery> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       BuildingInfoQuery {
     // Variables are only ever sent, never parsed, so this throws IllegalStateException.
     throw IllegalStateException("Input type used in output position")}

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: BuildingInfoQuery
   ) {
     if (value.lotId is Optional.Present) {
       writer.name("lotId")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
     }
     if (value.latitude is Optional.Present) {
       writer.name("latitude")
       NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
     }
     if (value.longitude is Optional.Present) {
       writer.name("longitude")
       NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
     }
     if (value.buildingKey is Optional.Present) {
       writer.name("buildingKey")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.buildingKey)
     }
     // svFeatureArea goes out as a nullable string, present or omitted like the location variables
     // above.
     if (value.svFeatureArea is Optional.Present) {
       writer.name("svFeatureArea")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.svFeatureArea)
     }
     // NullableIntAdapter writes a JSON integer; for example, Present(640) writes "svWidth": 640
     // and Absent writes no key.
     if (value.svWidth is Optional.Present) {
       writer.name("svWidth")
       NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svWidth)
     }
     if (value.svHeight is Optional.Present) {
       writer.name("svHeight")
       NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svHeight)
     }
   }
}
