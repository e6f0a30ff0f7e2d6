/*
 * Converts the delete-tag mutation's response object to DeleteTagMutation.Data and back. Its only
 * field, deletePropertyTag, is a nullable Boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation

object `DeleteTagMutation_ResponseAdapter$Data` : Adapter<DeleteTagMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagMutation.Data {
      var _deletePropertyTag: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null here as well as true or false.
          0 -> _deletePropertyTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! check, so a response with no deletePropertyTag key also yields null and
      // cannot be told apart from an explicit null.
      return DeleteTagMutation.Data(
        deletePropertyTag = _deletePropertyTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTagMutation.Data) {
      // The key is always written, as a JSON null when the value is null.
      writer.name("deletePropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePropertyTag)
    }

    private val RESPONSE_NAMES: List<String> = listOf("deletePropertyTag")
}
