/*
 * Moshi adapter for GetPropertyConditionResponseDto, whose propertyCondition field is nullable.
 * fromJson accepts a missing key, keeps whatever propertyConditionAdapter returns and never throws
 * for absence. Unknown keys are skipped. toJson writes the single key back through the nested
 * adapter.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPropertyConditionResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPropertyConditionResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("propertyCondition")

    /**
     * Typed nullable to match the DTO field; looked up once from Moshi for PropertyConditionDto.
     */
    private val propertyConditionAdapter: JsonAdapter<PropertyConditionDto?> =
            moshi.adapter(PropertyConditionDto::class.java, emptySet(), "propertyCondition")

    /**
     * 53 = 21 prefix characters + 31 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetPropertyConditionResponseDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetPropertyConditionResponseDto {
        var propertyCondition: PropertyConditionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> propertyCondition = propertyConditionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPropertyConditionResponseDto(
                propertyCondition = propertyCondition
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetPropertyConditionResponseDto?) {
        // Only the wrapper must be non-null; a null propertyCondition inside it is passed on to
        // the nested adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("propertyCondition")
        propertyConditionAdapter.toJson(writer, value_.propertyCondition)
        writer.endObject()
    }
}
