/*
 * Reads and writes PropertyConditionFieldDataDto as a flat JSON object through Moshi. The options
 * table turns each of the five JSON names into an index for fromJson. The two delegate adapters
 * decode and encode the nullable Long and String values. fromJson takes the names in any order,
 * leaves absent ones null and skips unknown ones, while toJson writes all five names back in a
 * fixed order.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class PropertyConditionFieldDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyConditionFieldDataDto>() {
    /**
     * The order here fixes the index that selectName returns, e.g. "fieldValue" is 2, so
     * reordering this list means changing the branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "propertyConditionFieldDataId",
        "field",
        "fieldValue",
        "propertyConditionId",
        "display",
    )

    /**
     * Both Long fields share this adapter, and the boxed Long type lets a JSON null decode to
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "propertyConditionFieldDataId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): PropertyConditionFieldDataDto {
        // Each field stays null if its name is absent, and if a name repeats, the last value read
        // wins.
        var propertyConditionFieldDataId: Long? = null
        var field: String? = null
        var fieldValue: String? = null
        var propertyConditionId: Long? = null
        var display: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends that name to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> propertyConditionFieldDataId = nullableLongAdapter.fromJson(reader)
                1 -> field = nullableStringAdapter.fromJson(reader)
                2 -> fieldValue = nullableStringAdapter.fromJson(reader)
                3 -> propertyConditionId = nullableLongAdapter.fromJson(reader)
                4 -> display = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PropertyConditionFieldDataDto(
            propertyConditionFieldDataId = propertyConditionFieldDataId,
            field = field,
            fieldValue = fieldValue,
            propertyConditionId = propertyConditionId,
            display = display,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyConditionFieldDataDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("propertyConditionFieldDataId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionFieldDataId)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("fieldValue")
        nullableStringAdapter.toJson(writer, value_.fieldValue)
        writer.name("propertyConditionId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionId)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    /**
     * The capacity of 51 is exactly the built length: 21 characters of prefix, 29 of class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PropertyConditionFieldDataDto").append(')')
    }
}
