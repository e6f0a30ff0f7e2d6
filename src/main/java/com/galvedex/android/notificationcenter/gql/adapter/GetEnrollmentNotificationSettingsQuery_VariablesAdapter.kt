/*
 * Writes the enrollment-settings query's variables into the request's variables object and never
 * reads them back.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery

/**
 * The category is always written; the cursor and page size only when present (a present null is
 * sent as null).
 */
object GetEnrollmentNotificationSettingsQuery_VariablesAdapter : Adapter<GetEnrollmentNotificationSettingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEnrollmentNotificationSettingsQuery {
    // Variables are write-only here, so calling fromJson throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetEnrollmentNotificationSettingsQuery) {
    // categoryType is not Optional, so its rawValue string is written unconditionally under the
    // categoryType key.
    writer.name("categoryType").value(value.categoryType.rawValue)
    if (value.after is Optional.Present<*>) {
      writer.name("after")
      // For a present non-null value, writer.value returns the writer, so the elvis branch runs
      // only for a present null and writes an explicit JSON null. An Absent value skips the whole
      // block and leaves the key out.
      value.after.getOrNull()?.let { writer.value(it) } ?: writer.nullValue()
    }
    if (value.first is Optional.Present<*>) {
      writer.name("first")
      // This uses the same present/absent handling as after: Present(v) writes v under first,
      // Present(null) writes an explicit null, and Absent writes nothing.
      value.first.getOrNull()?.let { writer.value(it) } ?: writer.nullValue()
    }
  }
}
