/*
 * Converts MortgageTooltipInlineFragment between JSON and its model. The outer adapter reads
 * bodyCopy, title and the mortgageLink array, and hands each array element to the MortgageLink
 * adapter. That adapter takes the element's __typename, rewinds the reader to the element's first
 * key and passes the same element to the MortgageLinkFragment adapter. So the typename and the
 * fragment fields come from one JSON object. toJson mirrors this, writing the fragment's keys into
 * the element object right after __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageTooltipInlineFragmentImpl_ResponseAdapter {
  object MortgageTooltipInlineFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment> {
    /**
     * selectName returns a key's index in this list, and the when branches below use 0, 1 and 2
     * for these names in this order, so the two must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "title", "mortgageLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment {
      var _bodyCopy: String? = null
      var _title: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters wrap outside-in: the field may be null, otherwise it is an array whose items
          // may be null, and each non-null item is read as a buffered object so
          // MortgageLink.fromJson can rewind it. For example, [null, {...}] gives a list of size 2
          // whose first item is null.
          2 -> _mortgageLink = MortgageLink.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the JSON leaves its variable null, so a response without mortgageLink
      // yields mortgageLink = null rather than an error.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment(
        bodyCopy = _bodyCopy,
        title = _title,
        mortgageLink = _mortgageLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("mortgageLink")
      MortgageLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    }
  }

  object MortgageLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed the element's keys. Rewinding, which the obj(true) buffering
      // allows, lets the fragment adapter read the element again from its first key.
      reader.rewind()
      val _mortgageLinkFragment = MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the element had no __typename key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink(
        __typename = ___typename!!,
        mortgageLinkFragment = _mortgageLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment; its adapter writes its own keys into the same element
      // object that obj(true) opened.
      MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.toJson(writer, customScalarAdapters, value.mortgageLinkFragment)
    }
  }

}
