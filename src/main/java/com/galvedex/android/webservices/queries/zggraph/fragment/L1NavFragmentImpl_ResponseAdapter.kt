/*
 * Converts the navigation fragment between JSON and L1NavFragment, reading analyticsTag, showAbad
 * and loanID in any order and writing them back in that fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment]:
 * `analyticsTag showAbad loanID`.
 */
object L1NavFragmentImpl_ResponseAdapter {
  object L1NavFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment> {
    /**
     * The index of each key here is what selectName returns for it, and it must line up with the
     * when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "showAbad", "loanID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment {
      var analyticsTag: String? = null
      var showAbad: Boolean? = null
      var loanID: String? = null
      // Every field uses a nullable adapter, so a missing or null key leaves its value null and
      // parsing never fails on absence.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showAbad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> loanID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment(
        analyticsTag = analyticsTag,
        showAbad = showAbad,
        loanID = loanID
      )
    }

    /**
     * All three names are written on every call, with JSON null for absent values, so a round trip
     * keeps each key present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("showAbad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
      writer.name("loanID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loanID)
    }
  }
}
