/*
 * Converts a choice object with two string fields, label and value, between JSON and the
 * BuyingPowerChoiceFragment model. fromJson gathers both fields by name from the current object
 * and then builds the model. toJson writes them back in the same order. Neither method opens or
 * closes the JSON object, so the caller must have done so.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuyingPowerChoiceFragmentImpl_ResponseAdapter {
  public object BuyingPowerChoiceFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment> {
    /**
     * The position of each name here is the index that selectName returns, so 0 means label and 1
     * means value; reordering this list requires changing the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment {
      var label: String? = null
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if the object lacked either one, its !! throws a
      // NullPointerException instead of building a partial model.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment(
        label = label!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
