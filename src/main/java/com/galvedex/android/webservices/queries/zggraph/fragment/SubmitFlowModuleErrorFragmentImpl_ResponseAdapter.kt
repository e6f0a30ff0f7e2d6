/*
 * Converts the three-field error fragment to and from JSON with the Boolean and String adapters.
 * It works only on names inside an object that the caller opens and closes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitFlowModuleErrorFragmentImpl_ResponseAdapter {
  // Fully qualified data class name, since this adapter object shadows it
  object SubmitFlowModuleErrorFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment> {
    /**
     * Index order must match the when branches in fromJson: 0 is isRecoverable, 1 is message and 2
     * is type.
     */
    private val RESPONSE_NAMES = listOf("isRecoverable", "message", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment {
      // Fields start null so that a missing key can be detected after the loop. A repeated key
      // keeps its last value.
      var isRecoverable: Boolean? = null
      var message: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isRecoverable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so if any key never appeared the !! throws NullPointerException
      // and no partial error is built.
      return com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment(
        isRecoverable = isRecoverable!!,
        message = message!!,
        type = type!!
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment) {
      writer.name("isRecoverable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecoverable)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
