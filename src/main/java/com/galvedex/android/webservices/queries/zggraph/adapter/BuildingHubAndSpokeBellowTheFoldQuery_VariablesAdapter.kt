/*
 * Writes the variables of BuildingHubAndSpokeBellowTheFoldQuery as JSON name/value pairs into an
 * object that the caller opens and closes. Deserialization is not supported. Each Optional.Present
 * value, including null, is unwrapped through present() and written under its name, and each
 * Optional.Absent value is skipped. The two boolean flags alone fall back to false when absent,
 * but only if the adapter context's serializeVariablesWithDefaultBooleanValues is set.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery

internal object BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter :
    Adapter<BuildingHubAndSpokeBellowTheFoldQuery> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       BuildingHubAndSpokeBellowTheFoldQuery {
     // There is no JSON form to read variables from, so this always throws.
     throw IllegalStateException("Input type used in output position")}

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: BuildingHubAndSpokeBellowTheFoldQuery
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
     // zpId is written as a nullable string, so a present null gives "zpId": null.
     if (value.zpId is Optional.Present) {
       writer.name("zpId")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpId)
     }
     if (value.isWebviewOnly is Optional.Present) {
       writer.name("isWebviewOnly")
       NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isWebviewOnly)
     } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
       writer.name("isWebviewOnly")
       BooleanAdapter.toJson(writer, customScalarAdapters, false)
     }

     if (value.isCostsAndFeesEnabled is Optional.Present) {
       writer.name("isCostsAndFeesEnabled")
       NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
           value.isCostsAndFeesEnabled)
     } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
       writer.name("isCostsAndFeesEnabled")
       BooleanAdapter.toJson(writer, customScalarAdapters, false)
     }

   }
}
