/*
 * Converts the HomeStatus part of a PersonalizedShoppingQuery response between JSON and Kotlin.
 * fromJson keeps one local per field and fills whichever field selectName matches, in whatever
 * order the keys arrive. It builds the HomeStatus once selectName returns a value outside 0..3.
 * Enum-typed fields go through their type adapters made nullable, and marketing is delegated to
 * the Marketing adapter as a nested object. toJson emits the four fields in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DisplayStatus_ResponseAdapter
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$HomeStatus` : Adapter<PersonalizedShoppingQuery.HomeStatus> {
    /**
     * Positions in this list match the when branches below: 0 is displayStatus, 1 contingency, 2
     * displayContingency and 3 marketing. Reordering the list without the branches would put
     * values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayStatus", "contingency", "displayContingency", "marketing")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.HomeStatus {
        var _displayStatus: DisplayStatus? = null
        var _contingency: ContingencyType? = null
        // This field shares its type and adapter with contingency, so only the JSON key tells the
        // two apart.
        var _displayContingency: ContingencyType? = null
        var _marketing: PersonalizedShoppingQuery.Marketing? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _displayStatus = DisplayStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _contingency = ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _displayContingency = ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Absent keys leave their locals null, so a response with only displayStatus
                // yields a HomeStatus whose other three properties are null.
                3 -> _marketing = `PersonalizedShoppingQuery_ResponseAdapter$Marketing`.obj().nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.HomeStatus(
                        _displayStatus,
                        _contingency,
                        _displayContingency,
                        _marketing
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.HomeStatus) {

        // Every field is written even when it is null, and nullable() emits the null as an
        // explicit JSON null.
        writer.name("displayStatus")
        DisplayStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.displayStatus)

        writer.name("contingency")
        ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingency)

        writer.name("displayContingency")
        ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.displayContingency)

        writer.name("marketing")
        `PersonalizedShoppingQuery_ResponseAdapter$Marketing`.obj().nullable().toJson(writer, customScalarAdapters, value.marketing)
    }
}
