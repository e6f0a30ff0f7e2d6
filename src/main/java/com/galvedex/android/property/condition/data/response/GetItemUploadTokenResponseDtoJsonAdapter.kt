/*
 * Moshi adapter for GetItemUploadTokenResponseDto, whose single field uploadToken is optional.
 * fromJson leaves it null when the key is absent and has no unexpectedNull or missingProperty
 * check, unlike the list adapters. The DTO is therefore built once the object closes. Other keys
 * are skipped.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetItemUploadTokenResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetItemUploadTokenResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uploadToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uploadToken")

    /**
     * 51 = 21 prefix characters + 29 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetItemUploadTokenResponseDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetItemUploadTokenResponseDto {
        var uploadToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uploadToken = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetItemUploadTokenResponseDto(
                uploadToken = uploadToken
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetItemUploadTokenResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when uploadToken is null; the value goes to stringAdapter as
        // is.
        writer.name("uploadToken")
        stringAdapter.toJson(writer, value_.uploadToken)
        writer.endObject()
    }
}
