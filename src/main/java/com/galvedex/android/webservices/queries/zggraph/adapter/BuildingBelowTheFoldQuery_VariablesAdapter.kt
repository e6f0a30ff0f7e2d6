/*
 * Writes the variables of BuildingBelowTheFoldQuery as JSON name/value pairs inside an object that
 * the caller opens and closes. Reading them back is not supported. Each variable wrapped in
 * Optional.Present is unwrapped by the present() adapter and written, including a present null. A
 * variable left as Optional.Absent is omitted. The three boolean flags are the exception: when
 * absent, they are still written as false if the adapter context asks for default boolean values.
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
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery

internal object BuildingBelowTheFoldQuery_VariablesAdapter : Adapter<BuildingBelowTheFoldQuery> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       BuildingBelowTheFoldQuery {
     // Variables only travel from client to server, so any attempt to read them from JSON fails
     // with IllegalStateException.
     throw IllegalStateException("Input type used in output position")}

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: BuildingBelowTheFoldQuery
   ) {
     // A present null differs from an absent value. Optional.Present(null) writes "lotId": null,
     // while Optional.Absent writes nothing for that key.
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
     if (value.skipHcToFacts is Optional.Present) {
       writer.name("skipHcToFacts")
       NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipHcToFacts)
     } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
       writer.name("skipHcToFacts")
       BooleanAdapter.toJson(writer, customScalarAdapters, false)
     }

     if (value.isWebviewOnly is Optional.Present) {
       writer.name("isWebviewOnly")
       NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isWebviewOnly)
     } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
       writer.name("isWebviewOnly")
       BooleanAdapter.toJson(writer, customScalarAdapters, false)
     }

     // Same three-way choice as the other flags: the caller's value, a default false, or no key at
     // all.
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
