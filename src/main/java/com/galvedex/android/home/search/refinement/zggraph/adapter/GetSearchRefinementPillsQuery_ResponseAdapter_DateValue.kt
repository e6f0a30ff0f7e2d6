/*
 * Converts GetSearchRefinementPillsQuery.DateValue, an object with one untyped "value" field.
 * Reading and writing both go through NullableAnyAdapter, so the field holds whatever JSON value
 * arrives, including null.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$DateValue` : Adapter<GetSearchRefinementPillsQuery.DateValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.DateValue {
        var `value`: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No type check happens here: a JSON object comes back as a map, an array as a
                // list, and so on.
                0 -> `value` = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and an explicit null both give a DateValue whose value is null.
        return GetSearchRefinementPillsQuery.DateValue(
            value = `value`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.DateValue
    ) {
        writer.name("value")
        // The same adapter writes the value back, so the value should be one of the forms fromJson
        // produces.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf<String>(
        "value"
    )
}
