/*
 * Converts the appearance object of a contact button between JSON and
 * ContactButtonsForPropertyQuery.Appearance. fromJson fills four locals in whatever order the keys
 * arrive, then builds the object, and only title is required. toJson always writes all four keys
 * in a fixed order, emitting JSON null for unset optional values. The nested bottomSheet object is
 * handled by the BottomSheet adapter, wrapped in obj() and nullable().
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_Appearance : Adapter<ContactButtonsForPropertyQuery.Appearance> {
  /**
   * Keys are matched by their position in this list, so reordering it means reordering the when
   * branches in fromJson as well.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "shortTitle", "nextAvailableTourTime",
      "bottomSheet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.Appearance {
    var title_ : String? = null
    var shortTitle : String? = null
    var nextAvailableTourTime : String? = null
    var bottomSheet : ContactButtonsForPropertyQuery.BottomSheet? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only title is read with the non-nullable StringAdapter; the other three fields use
        // nullable readers or wrappers.
        0 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> nextAvailableTourTime =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() deals with the braces of the nested object, and nullable() turns a JSON null into
        // a Kotlin null instead of passing it to the object reader.
        3 -> bottomSheet =
            ContactButtonsForPropertyQuery_ResponseAdapter_BottomSheet.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the title key never appeared, title_ is still null here and the !! throws
    // NullPointerException; the optional fields simply stay null.
    return ContactButtonsForPropertyQuery.Appearance(
      title = title_!!,
      shortTitle = shortTitle,
      nextAvailableTourTime = nextAvailableTourTime,
      bottomSheet = bottomSheet
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.Appearance
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("shortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("nextAvailableTourTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.nextAvailableTourTime)
    writer.name("bottomSheet")
    // A null bottomSheet is written as JSON null, so the key is always present in the output.
    ContactButtonsForPropertyQuery_ResponseAdapter_BottomSheet.obj().nullable().toJson(writer, customScalarAdapters, value.bottomSheet)
  }
}
