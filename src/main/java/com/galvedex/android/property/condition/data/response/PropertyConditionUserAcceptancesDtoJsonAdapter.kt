/*
 * Reads and writes PropertyConditionUserAcceptancesDto as a JSON object with one required
 * acceptances array. Each element is parsed by a list adapter that Moshi builds for
 * List<PropertyConditionUserAcceptance>. That list adapter gets the element adapter from the same
 * Moshi instance.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PropertyConditionUserAcceptancesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyConditionUserAcceptancesDto>() {
    private val options = JsonReader.Options.of("acceptances")

    /**
     * A parameterized type is needed here because the element type of List is erased at runtime.
     */
    private val listOfPropertyConditionUserAcceptanceAdapter =
        moshi.adapter<List<PropertyConditionUserAcceptance>>(
            Types.newParameterizedType(
                List::class.java, PropertyConditionUserAcceptance::class.java
            ), emptySet(), "acceptances"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${PropertyConditionUserAcceptancesDto::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): PropertyConditionUserAcceptancesDto {
        var acceptances: List<PropertyConditionUserAcceptance>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, but a JSON null fails here instead of
                // producing null.
                0 -> acceptances = listOfPropertyConditionUserAcceptanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acceptances", "acceptances", reader)
                -1 -> {
                    // Skips both the name and the value of any key other than acceptances.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reaches this point with acceptances still null and throws
        // a missing-property error.
        return PropertyConditionUserAcceptancesDto(
            acceptances = acceptances ?: throw Util.missingProperty("acceptances", "acceptances", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyConditionUserAcceptancesDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("acceptances")
        listOfPropertyConditionUserAcceptanceAdapter.toJson(writer, value_.acceptances)
        writer.endObject()
    }
}
