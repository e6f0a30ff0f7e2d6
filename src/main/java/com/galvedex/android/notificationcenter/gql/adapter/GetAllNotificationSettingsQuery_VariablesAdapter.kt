/*
 * Serializes the all-settings query's variables into the request's variables object and cannot
 * read them back. Each category type is written as its rawValue string, so Present(listOf(a, b))
 * yields a two-element string array, while an Absent value writes no key at all.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery

/**
 * The category list is written only when present (a present null is sent as null).
 */
object GetAllNotificationSettingsQuery_VariablesAdapter : Adapter<GetAllNotificationSettingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllNotificationSettingsQuery {
    // Variables are only ever serialized, so reading throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetAllNotificationSettingsQuery) {
    if (value.categoryNotificationTypes is Optional.Present<*>) {
      writer.name("categoryNotificationTypes")
      val types = value.categoryNotificationTypes.getOrNull()
      if (types == null) {
        writer.nullValue()
      } else {
        writer.beginArray()
        types.forEach { writer.value(it.rawValue) }
        writer.endArray()
      }
    }
  }
}
