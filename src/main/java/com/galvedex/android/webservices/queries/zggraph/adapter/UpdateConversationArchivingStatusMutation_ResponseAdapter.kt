/*
 * Converts the JSON response of the conversation archiving mutation to and from its model classes.
 * Data reads and writes the single top-level field and passes the nested object to
 * UpdateConversationArchivingStatus, which handles the success flag and the message. Neither
 * adapter keeps state beyond its constant name list. Each toJson writes field names in a fixed
 * order that matches the names its fromJson selects.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.UpdateConversationArchivingStatusMutation

public object UpdateConversationArchivingStatusMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConversationArchivingStatusMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateConversationArchivingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConversationArchivingStatusMutation.Data {
      var updateConversationArchivingStatus: UpdateConversationArchivingStatusMutation.UpdateConversationArchivingStatus? = null
      // Reads fields until selectName returns an index with no branch here. A key that never
      // appears leaves its variable null, so an absent field and a JSON null both produce a null
      // property.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around the inner adapter. nullable()
          // turns a JSON null into null without calling the inner adapter.
          0 -> updateConversationArchivingStatus =
              UpdateConversationArchivingStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConversationArchivingStatusMutation.Data(
          updateConversationArchivingStatus = updateConversationArchivingStatus) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConversationArchivingStatusMutation.Data,
    ) {
      // The name must be written before its value, because JsonWriter pairs a name with the value
      // written after it.
      writer.name("updateConversationArchivingStatus")
      UpdateConversationArchivingStatus.obj().nullable().toJson(writer,
          customScalarAdapters, value.updateConversationArchivingStatus)
    }
  }

  public object UpdateConversationArchivingStatus :
      Adapter<UpdateConversationArchivingStatusMutation.UpdateConversationArchivingStatus> {
    /**
     * Index 0 maps to success and index 1 maps to message in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConversationArchivingStatusMutation.UpdateConversationArchivingStatus {
      var success: Boolean? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields accept JSON null. For example, {"success":true} yields success = true and
          // message = null.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConversationArchivingStatusMutation.UpdateConversationArchivingStatus(success =
          success, message = message) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConversationArchivingStatusMutation.UpdateConversationArchivingStatus,
    ) {
      // Both fields are written on every call, and a null value is written as JSON null rather
      // than left out.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
