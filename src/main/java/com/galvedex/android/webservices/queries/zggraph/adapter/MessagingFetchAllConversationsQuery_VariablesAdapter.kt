/*
 * Serializes the variables of MessagingFetchAllConversationsQuery into a JSON object. fromJson
 * always throws IllegalStateException, so this adapter only works in the writing direction.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery

@StabilityInferred(parameters = 1)
object MessagingFetchAllConversationsQuery_VariablesAdapter : Adapter<MessagingFetchAllConversationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsQuery) {
    // An optional variable is written only when it is Present. An Absent cursor is left out
    // entirely, while Present(null) writes an explicit null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present and passes its nullable string on to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.messageLimit is Optional.Present) {
      writer.name("messageLimit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.messageLimit)
    }
    // The two Boolean flags are not wrapped in Optional, so both names and values are written on
    // every call.
    writer.name("includeRichObjects")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
    writer.name("includeAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
  }
}
