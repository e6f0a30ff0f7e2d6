/*
 * Reads and writes a ViewerInfoFragment as JSON fields. fromJson matches names against
 * RESPONSE_NAMES and fills two nullable strings. toJson writes both names back in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ViewerInfoFragmentImpl_ResponseAdapter$ViewerInfoFragment` : Adapter<ViewerInfoFragment> {
  /**
   * Index 0 and index 1 here are the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("name", "email")

  /**
   * A field that is absent stays null, so {"email":"x"} yields name=null and email="x".
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerInfoFragment {
    var _name: String? = null
    var _email: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ViewerInfoFragment(
      name = _name,
      email = _email
    )
  }

  /**
   * Writes both names even for null values. The caller must already have the object open.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerInfoFragment
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
