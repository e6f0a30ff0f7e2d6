/*
 * Converts the BuyingPowerTooltipFragment between its JSON form and its Kotlin data class using
 * Apollo's Adapter interface. fromJson matches incoming field names against RESPONSE_NAMES and
 * dispatches on the returned index, and toJson writes the same three fields back in the same
 * order. Title is required, while heading and body may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuyingPowerTooltipFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object BuyingPowerTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment> {
    /**
     * Each name's position here is the case number in fromJson's when, so reordering this list
     * without changing the branches would route values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment {
      var title: String? = null
      var heading: String? = null
      var body: String? = null

      // The loop ends once selectName returns anything other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Title uses the non-nullable StringAdapter, so a JSON null for title does not leave
          // title as null.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The title!! assertion throws if the object had no title field, while a missing heading or
      // body simply stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment(
        title = title!!,
        heading = heading,
        body = body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      // Heading and body are always written, as JSON null when their values are null.
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}
