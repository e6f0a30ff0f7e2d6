/*
 * Decodes a filter value whose concrete shape is decided by its __typename. Reading takes two
 * passes: the first pass over the object pulls out only __typename. Then, for each of seven filter
 * types that the name satisfies, the reader is rewound and the matching fragment adapter parses
 * the whole object again into its own field. Writing mirrors this by emitting __typename followed
 * by every non-null fragment, so the fields set during reading decide what is written back.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$FilterValue` : Adapter<GetSearchRefinementPillsQuery.FilterValue> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.FilterValue {
      // One slot per fragment; each stays null unless its type check below passes for this
      // __typename.
      var _onNamedMinMaxIntFilter: GetSearchRefinementPillsQuery.OnNamedMinMaxIntFilter? = null
      var _onNamedMinMaxFloatFilter: GetSearchRefinementPillsQuery.OnNamedMinMaxFloatFilter? = null
      var _onNamedBooleanFilter: GetSearchRefinementPillsQuery.OnNamedBooleanFilter? = null
      var _onNamedStringFilter: GetSearchRefinementPillsQuery.OnNamedStringFilter? = null
      var _onNamedIntFilter: GetSearchRefinementPillsQuery.OnNamedIntFilter? = null
      var _onNamedFloatFilter: GetSearchRefinementPillsQuery.OnNamedFloatFilter? = null
      var _onNamedDateFilter: GetSearchRefinementPillsQuery.OnNamedDateFilter? = null
      var __typename: String? = null
      // Fields other than __typename are not stored here; the fragment adapters see the object
      // again after a rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is required because every fragment decision depends on it. An object without it
      // fails the whole parse instead of yielding an empty FilterValue.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the same object from its start
      if (evaluate(possibleTypes("NamedMinMaxIntFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is needed because the first pass has already read through the object. Without
        // it, the fragment adapter would start past the fields it needs.
        reader.rewind()
        _onNamedMinMaxIntFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxIntFilter`.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedMinMaxFloatFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedMinMaxFloatFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxFloatFilter`.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedBooleanFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedBooleanFilter = GetSearchRefinementPillsQuery_ResponseAdapter.OnNamedBooleanFilter.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedStringFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedStringFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedStringFilter`.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedIntFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedIntFilter = `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedIntFilter`.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedFloatFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedFloatFilter = OnNamedFloatFilter.fromJson(reader, customScalarAdapters)
      }
      if (evaluate(possibleTypes("NamedDateFilter"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onNamedDateFilter = OnNamedDateFilter.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null after the check above, so it can be passed straight to
      // the constructor.
      return GetSearchRefinementPillsQuery.FilterValue(
        __typename = __typename,
        onNamedMinMaxIntFilter = _onNamedMinMaxIntFilter,
        onNamedMinMaxFloatFilter = _onNamedMinMaxFloatFilter,
        onNamedBooleanFilter = _onNamedBooleanFilter,
        onNamedStringFilter = _onNamedStringFilter,
        onNamedIntFilter = _onNamedIntFilter,
        onNamedFloatFilter = _onNamedFloatFilter,
        onNamedDateFilter = _onNamedDateFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.FilterValue) {
      // __typename is written first, ahead of any fragment. This method opens no object of its
      // own, so the caller must already have begun one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment is written by its own adapter into the same output. A value with
      // several non-null fragments writes them all, in this fixed order.
      if (value.onNamedMinMaxIntFilter != null) {
        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxIntFilter`.toJson(writer, customScalarAdapters, value.onNamedMinMaxIntFilter)
      }
      if (value.onNamedMinMaxFloatFilter != null) {
        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxFloatFilter`.toJson(writer, customScalarAdapters, value.onNamedMinMaxFloatFilter)
      }
      if (value.onNamedBooleanFilter != null) {
        GetSearchRefinementPillsQuery_ResponseAdapter.OnNamedBooleanFilter.toJson(writer, customScalarAdapters, value.onNamedBooleanFilter)
      }
      if (value.onNamedStringFilter != null) {
        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedStringFilter`.toJson(writer, customScalarAdapters, value.onNamedStringFilter)
      }
      if (value.onNamedIntFilter != null) {
        `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedIntFilter`.toJson(writer, customScalarAdapters, value.onNamedIntFilter)
      }
      if (value.onNamedFloatFilter != null) {
        OnNamedFloatFilter.toJson(writer, customScalarAdapters, value.onNamedFloatFilter)
      }
      if (value.onNamedDateFilter != null) {
        OnNamedDateFilter.toJson(writer, customScalarAdapters, value.onNamedDateFilter)
      }
    }
}
