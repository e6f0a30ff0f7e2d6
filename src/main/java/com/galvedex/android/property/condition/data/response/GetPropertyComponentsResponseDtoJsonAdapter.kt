/*
 * Converts GetPropertyComponentsResponseDto to and from JSON. fromJson reads one object and routes
 * the components key through componentsAdapter. It throws if that value is JSON null or the key is
 * missing, and any other key is skipped. toJson requires a non-null DTO and writes only
 * components.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetPropertyComponentsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPropertyComponentsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    /**
     * List<PropertyConditionComponent> adapter resolved once from Moshi; element decoding follows
     * whatever Moshi holds for PropertyConditionComponent.
     */
    private val componentsAdapter: JsonAdapter<List<PropertyConditionComponent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionComponent::class.java),
            emptySet(), "components")

    /**
     * 54 = 21 for the prefix + 32 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetPropertyComponentsResponseDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetPropertyComponentsResponseDto {
        var components: List<PropertyConditionComponent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = componentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components",
                        "components", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext turning false only means no keys remain; endObject consumes the closing brace.
        reader.endObject()
        // Example: {"x":1} skips x, leaves components null and ends in missingProperty.
        return GetPropertyComponentsResponseDto(
                components = components ?: throw Util.missingProperty("components", "components", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetPropertyComponentsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        componentsAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
