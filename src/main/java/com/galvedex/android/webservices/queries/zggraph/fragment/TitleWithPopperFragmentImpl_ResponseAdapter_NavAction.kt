/*
 * Reads a TitleWithPopperFragment.NavAction by taking __typename from the object, rewinding, and
 * passing the whole object to
 * NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment, which yields the nested
 * fragment value. toJson writes __typename and then lets that fragment adapter write its fields
 * into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TitleWithPopperFragmentImpl_ResponseAdapter_NavAction : Adapter<TitleWithPopperFragment.NavAction> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitleWithPopperFragment.NavAction {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // The first scan has moved past the fields, and rewind() lets the fragment adapter see all of
    // them, __typename included.
    reader.rewind()
    val navigationActionFragment =
        NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.fromJson(reader,
        customScalarAdapters)

    // Unlike the TextAttributesFragment adapter, a missing __typename shows up here as a
    // NullPointerException from !!.
    return TitleWithPopperFragment.NavAction(
      __typename = __typename!!,
      navigationActionFragment = navigationActionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TitleWithPopperFragment.NavAction,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.toJson(writer,
        customScalarAdapters, value.navigationActionFragment)
  }
}
