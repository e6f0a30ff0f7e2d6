/*
 * Converts ChipElement to and from a JSON object holding an element type, optional prefix and
 * suffix labels, a required value and a content description. fromJson keeps each key in a nullable
 * local and checks value only at the end, so the one required field can appear anywhere in the
 * object. toJson writes all five keys in a fixed order. The three label fields share one
 * ResponsiveString adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class ChipElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChipElement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("elementType", "prefixLabel", "value", "suffixLabel", "contentDescription")

    private val hDPChipElementTypeNullableAdapter: JsonAdapter<HDPChipElementType?> =
        moshi.adapter(HDPChipElementType::class.java, emptySet(), "elementType")

    private val responsiveStringNullableAdapter: JsonAdapter<ResponsiveString?> =
        moshi.adapter(ResponsiveString::class.java, emptySet(), "prefixLabel")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    override fun toString(): String = "GeneratedJsonAdapter(ChipElement)"

    override fun fromJson(reader: JsonReader): ChipElement {
        var elementType: HDPChipElementType? = null
        var prefixLabel: ResponsiveString? = null
        var value: ResponsiveString? = null
        var suffixLabel: ResponsiveString? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // elementType is decoded by whatever adapter Moshi supplies for
                // HDPChipElementType.
                0 -> elementType = hDPChipElementTypeNullableAdapter.fromJson(reader)
                1 -> prefixLabel = responsiveStringNullableAdapter.fromJson(reader)
                // An explicit "value": null is rejected at once by Util.unexpectedNull, a
                // JsonDataException that names the field and the reader path.
                2 -> value = responsiveStringNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                3 -> suffixLabel = responsiveStringNullableAdapter.fromJson(reader)
                4 -> contentDescription = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the value key never appeared, Util.missingProperty throws here. So {} fails after the
        // whole object has been read, while {"value":null} already failed inside the loop.
        return ChipElement(
            elementType = elementType,
            prefixLabel = prefixLabel,
            value = value ?: throw Util.missingProperty("value", "value", reader),
            suffixLabel = suffixLabel,
            contentDescription = contentDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChipElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementType")
        hDPChipElementTypeNullableAdapter.toJson(writer, value_.elementType)
        writer.name("prefixLabel")
        responsiveStringNullableAdapter.toJson(writer, value_.prefixLabel)
        writer.name("value")
        // value is never null here, yet it goes through the same nullable adapter as the optional
        // labels.
        responsiveStringNullableAdapter.toJson(writer, value_.value)
        writer.name("suffixLabel")
        responsiveStringNullableAdapter.toJson(writer, value_.suffixLabel)
        writer.name("contentDescription")
        stringNullableAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
