/*
 * Converts Action to and from JSON field by field: fromJson collects url and variant into locals
 * and builds the Action only after the loop ends, while toJson writes the same two fields in the
 * same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ForSaleContactFormVariant_ResponseAdapter

object `ListedByFragmentImpl_ResponseAdapter$Action` : Adapter<Action> {
  /**
   * The position of each name here is the index selectName returns, so this list must stay aligned
   * with the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "url",
    "variant"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action {
    var _url: kotlin.String? = null
    var _variant: ForSaleContactFormVariant? = null
    // Loops until selectName yields anything other than 0 or 1; if a key repeats, the later value
    // overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _variant = ForSaleContactFormVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either never appeared, its !! throws NullPointerException
    // instead of building an Action.
    return Action(
      url = _url!!,
      variant = _variant!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Action) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("variant")
    ForSaleContactFormVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
  }
}
