/*
 * Turns one JSON object into a SavedHomesActionFragment and back. fromJson reads __typename and
 * url, rewinds, and then lets the NavigationActionBaseFragment adapter read the same object.
 * toJson writes the two fields and then hands the same writer to that adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// region SavedHomesActionFragment
@StabilityInferred(parameters = 0)
object SavedHomesActionFragmentImpl_ResponseAdapter {
  object SavedHomesActionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomesActionFragment> {
    /**
     * The list order sets the indices selectName returns, 0 for __typename and 1 for url, which
     * match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomesActionFragment {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the base fragment fields
      reader.rewind()
      val navigationActionBaseFragment =
          NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment
          .fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomesActionFragment(
        __typename = __typename!!,
        url = url!!,
        navigationActionBaseFragment = navigationActionBaseFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomesActionFragment
    ) {
      // No beginObject is called here, so the names go into an object the caller has already
      // opened. The base adapter below writes into that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment.toJson(writer,
          customScalarAdapters, value.navigationActionBaseFragment)
    }
  }
}
// endregion
