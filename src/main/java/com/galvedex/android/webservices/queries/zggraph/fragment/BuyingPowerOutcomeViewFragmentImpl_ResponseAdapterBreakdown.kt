/*
 * Converts a breakdown object between JSON and its model, which holds a heading, a list of static
 * items and a feedback string. fromJson takes the keys in any order, keeps the last value seen for
 * each, and builds the model when the object ends. toJson writes the same three keys back in a
 * fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Breakdown` : Adapter<BuyingPowerOutcomeViewFragment.Breakdown> {
  /**
   * Each entry's position is the index selectName returns, so the list order must match the
   * numbered branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "heading",
    "staticItems",
    "feedback"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.Breakdown {
    var heading: String? = null
    var staticItems: List<BuyingPowerOutcomeViewFragment.StaticItem>? = null
    var feedback: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each list element because the StaticItem adapter rewinds over it; the
        // list itself and each element are non-null.
        1 -> staticItems = `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$StaticItem`.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> feedback = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: a key missing from the JSON leaves its variable null, and the
    // !! then throws.
    return BuyingPowerOutcomeViewFragment.Breakdown(
      heading = heading!!,
      staticItems = staticItems!!,
      feedback = feedback!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.Breakdown
  ) {
    writer.name("heading")
    StringAdapter.toJson(writer, customScalarAdapters, value.heading)

    writer.name("staticItems")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$StaticItem`.obj(true).list().toJson(writer, customScalarAdapters, value.staticItems)

    writer.name("feedback")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedback)
  }
}
