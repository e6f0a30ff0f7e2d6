/*
 * Converts EConsentSetting to and from a JSON object using Moshi. None of the four properties may
 * be null or has a default. fromJson gathers the values into nullable locals and rejects an
 * explicit null as soon as it is read. After the object closes, it rejects any key that never
 * appeared, then calls the constructor directly with no reflection. toJson writes the properties
 * in the order of the options table.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EConsentSettingJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentSetting>() {
    /**
     * selectName returns each key's position in this list, and the when branches in fromJson test
     * those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "description",
        "hasConsented", "productId")

    /**
     * label, description and productId all share this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasConsented")

    /**
     * The capacity of 37 equals the length of the text being built.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EConsentSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentSetting {
        var label: String? = null
        var description: String? = null
        var hasConsented: Boolean? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here through unexpectedNull, while an absent key is caught
                    // only after the loop through missingProperty.
                    label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    hasConsented = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasConsented", "hasConsented", reader)
                }
                3 -> {
                    productId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productId", "productId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, including any nested content, are
                    // consumed so the loop can go on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in parameter order, so an object with none of the keys
        // reports label first.
        return EConsentSetting(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            hasConsented = hasConsented ?: throw Util.missingProperty("hasConsented",
                "hasConsented", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    /**
     * Each property is written with the adapter that read it, so the output can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: EConsentSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("hasConsented")
        booleanAdapter.toJson(writer, value_.hasConsented)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
