/*
 * Reads and writes GetAllPropertyItemTypesResponseDto as JSON for Moshi. fromJson opens one
 * object, matches keys against options, hands the itemTypes value to itemTypesAdapter and skips
 * every other key. toJson writes that single key back through the same nested adapter. A JSON null
 * and a missing itemTypes both end in an exception.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetAllPropertyItemTypesResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAllPropertyItemTypesResponseDto>() {
    /**
     * selectName yields 0 for itemTypes and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemTypes")

    private val itemTypesAdapter: JsonAdapter<List<PropertyItemType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PropertyItemType::class.java),
            emptySet(), "itemTypes")

    /**
     * Capacity 56 is exact: 21 characters of prefix, 34 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetAllPropertyItemTypesResponseDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetAllPropertyItemTypesResponseDto {
        var itemTypes: List<PropertyItemType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, before the missing-property check runs.
                0 -> itemTypes = itemTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemTypes",
                        "itemTypes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Still null means the key never appeared; if the key repeated, the last value won.
        return GetAllPropertyItemTypesResponseDto(
                itemTypes = itemTypes ?: throw Util.missingProperty("itemTypes", "itemTypes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetAllPropertyItemTypesResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemTypes")
        itemTypesAdapter.toJson(writer, value_.itemTypes)
        writer.endObject()
    }
}
