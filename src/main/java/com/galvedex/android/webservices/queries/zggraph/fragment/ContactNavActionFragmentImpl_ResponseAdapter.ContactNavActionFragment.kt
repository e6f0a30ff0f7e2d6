/*
 * Converts a contact navigation action between JSON and its model. fromJson reads __typename and
 * value from the current object, rewinds, and then lets the base navigation-action adapter read
 * its own fields from that same object. toJson writes the two strings and then hands the writer to
 * the base adapter, so every field lands in one object. Both directions work on an object the
 * caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactNavActionFragmentImpl_ResponseAdapter {
  object ContactNavActionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactNavActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ContactNavActionFragment {
      var __typename: String? = null
      var value: String? = null
      // The loop ends only at the else branch, once selectName yields no index from
      // RESPONSE_NAMES. The order of that list fixes which field each index fills.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The base fragment reads its fields from the same object, so start over
      reader.rewind()
      val navigationActionBaseFragment =
          NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment.fromJson(
          reader, customScalarAdapters)

      // Both !! throw NullPointerException if the object had no __typename or no value, so those
      // two fields are required.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactNavActionFragment(
        __typename = __typename!!,
        value = value!!,
        navigationActionBaseFragment = navigationActionBaseFragment
      )
    }

    /**
     * Nothing here opens or closes an object, so the base adapter's fields are written after these
     * two names in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactNavActionFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      NavigationActionBaseFragmentImpl_ResponseAdapter.NavigationActionBaseFragment.toJson(writer,
          customScalarAdapters, value.navigationActionBaseFragment)
    }
  }
}
