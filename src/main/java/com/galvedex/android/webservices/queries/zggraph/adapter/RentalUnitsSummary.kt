/*
 * Converts the rental unit summary between JSON and PersonalizedShoppingQuery.RentalUnitsSummary:
 * a list of bed counts and a list of price range objects. Unlike the sibling adapters, it reads
 * lists that allow null elements and then strips those nulls before building the model.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object RentalUnitsSummary : Adapter<PersonalizedShoppingQuery.RentalUnitsSummary> {
  private val RESPONSE_NAMES = listOf("bedOptions", "bedOptionsPriceRanges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.RentalUnitsSummary {
    var bedOptions: List<Int?>? = null
    var bedOptionsPriceRanges: List<PersonalizedShoppingQuery.BedOptionsPriceRange?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bedOptions = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: each element may be null, they form a list, and the
        // whole list may be null.
        1 -> bedOptionsPriceRanges = `PersonalizedShoppingQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // filterNotNull drops null entries, so bedOptions [1, null, 2] becomes [1, 2]. Because the
    // model holds no nulls, toJson cannot reproduce the entries removed here.
    return PersonalizedShoppingQuery.RentalUnitsSummary(
      bedOptions = bedOptions?.filterNotNull(),
      bedOptionsPriceRanges = bedOptionsPriceRanges?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.RentalUnitsSummary) {
    writer.name("bedOptions")
    NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)

    writer.name("bedOptionsPriceRanges")
    `PersonalizedShoppingQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedOptionsPriceRanges)
  }
}
