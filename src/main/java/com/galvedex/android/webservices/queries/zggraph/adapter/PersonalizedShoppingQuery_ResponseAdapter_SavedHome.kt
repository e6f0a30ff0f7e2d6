/*
 * Builds a SavedHome from JSON in two passes over the same object. First it reads the __typename
 * field, then it rewinds the reader and lets the SavedHomeFragment adapter read the fragment's
 * fields from the start. Writing reverses this, emitting __typename and then the fragment's fields
 * into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragmentImpl_ResponseAdapter

object `PersonalizedShoppingQuery_ResponseAdapter$SavedHome` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SavedHome> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SavedHome {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null variant, so __typename is required.
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Restarts at the top of the current object so the fragment adapter sees every field,
    // including ones the loop passed over. This works only on a reader that supports rewinding.
    reader.rewind()
    val _savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException if the JSON had no __typename key.
    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SavedHome(
      __typename = ___typename!!,
      savedHomeFragment = _savedHomeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SavedHome,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields land beside __typename in one flat object, not nested under a key.
    SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
  }
}
