/*
 * Maps the Marketing part of a PersonalizedShoppingQuery response to and from JSON; the HomeStatus
 * adapter reads this part as a nested object. Its one field, subType, is an enum read and written
 * through the MarketingSubType type adapter wrapped in nullable().
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.MarketingSubType_ResponseAdapter
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$Marketing` : Adapter<PersonalizedShoppingQuery.Marketing> {
    private val RESPONSE_NAMES: List<String> = listOf("subType")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Marketing {
        var _subType: MarketingSubType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null. Any non-null value is handed to
                // MarketingSubType_ResponseAdapter to become a MarketingSubType.
                0 -> _subType = MarketingSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.Marketing(
                        _subType
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Marketing) {

        // Only the field is written here; the obj() wrapper used in HomeStatus opens and closes
        // the enclosing object.
        writer.name("subType")
        MarketingSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subType)
    }
}
