/*
 * Moshi adapter for GetItemImagesResponseDto with one required key, itemImages, whose list is
 * decoded and encoded by a nested adapter obtained from the Moshi instance. Unknown keys are
 * skipped, name and value, so extra fields in the input do not stop parsing. A null or absent
 * itemImages throws instead of producing a DTO.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetItemImagesResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetItemImagesResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemImages")

    /**
     * Resolved once at construction; list elements use whatever adapter Moshi has for
     * ItemImageDto.
     */
    private val itemImagesAdapter: JsonAdapter<List<ItemImageDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemImageDto::class.java),
            emptySet(), "itemImages")

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetItemImagesResponseDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetItemImagesResponseDto {
        var itemImages: List<ItemImageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemImages = itemImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemImages",
                        "itemImages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next selectName starts
                    // at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetItemImagesResponseDto(
                itemImages = itemImages ?: throw Util.missingProperty("itemImages", "itemImages", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetItemImagesResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemImages")
        itemImagesAdapter.toJson(writer, value_.itemImages)
        writer.endObject()
    }
}
