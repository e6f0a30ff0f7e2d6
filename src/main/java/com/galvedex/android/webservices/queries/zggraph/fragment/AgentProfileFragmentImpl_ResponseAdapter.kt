/*
 * Converts AgentProfileFragment to and from the JSON of a GraphQL response. fromJson pulls five
 * nullable fields from an object the caller has already opened, and toJson writes them back under
 * the same keys, so opening and closing the object is left to the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object AgentProfileFragmentImpl_ResponseAdapter {
  object AgentProfileFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment> {
    /**
     * The when-branches in fromJson match against index order here: selectName gives 0 for
     * ratingAverage through 4 for officeState, so reordering this list without the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ratingAverage", "ratingCount", "profileUrl", "officeCity", "officeState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment {
      var _ratingAverage: Double? = null
      var _ratingCount: Int? = null
      var _profileUrl: String? = null
      var _officeCity: String? = null
      var _officeState: String? = null

      // Keys may arrive in any order. A key absent from the JSON leaves its local null, and a
      // repeated key overwrites the earlier value. The loop stops once selectName yields an index
      // outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ratingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _officeCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _officeState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment(
        ratingAverage = _ratingAverage,
        ratingCount = _ratingCount,
        profileUrl = _profileUrl,
        officeCity = _officeCity,
        officeState = _officeState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment,
    ) {
      // Every key is written even when its value is null, so the output always carries all five
      // names in list order.
      writer.name("ratingAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
      writer.name("ratingCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingCount)
      writer.name("profileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
      writer.name("officeCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeCity)
      writer.name("officeState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeState)
    }
  }
}
