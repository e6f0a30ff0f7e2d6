/*
 * Maps a SignInActionFragment to and from JSON. fromJson reads only __typename, rewinds, and has
 * the NavigationActionBaseFragment adapter parse the same object into the nested field. toJson
 * writes __typename and then passes the same writer to that adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// region SignInActionFragment
@StabilityInferred(parameters = 0)
object SignInActionFragmentImpl_ResponseAdapter {
  object SignInActionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SignInActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SignInActionFragment {
      var __typename: String? = null
      // Only index 0 is handled, so the loop ends on the first selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the base fragment fields
      reader.rewind()
      // This must run after the rewind, because the loop above has moved the reader past this
      // object's fields and the base adapter has to read them from the start.
      val navigationActionBaseFragment =
          NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment
          .fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.SignInActionFragment(
        __typename = __typename!!,
        navigationActionBaseFragment = navigationActionBaseFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SignInActionFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The base fields are written after __typename, into the same open object.
      NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment.toJson(writer,
          customScalarAdapters, value.navigationActionBaseFragment)
    }
  }
}
// endregion
