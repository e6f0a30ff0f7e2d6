/*
 * Reads and writes HomeDetailsViewer.Roles, an object with the single key isLlpRenter held as a
 * nullable Boolean. An absent key, a null value or only unknown keys all leave isLlpRenter null,
 * so {} gives Roles(isLlpRenter = null).
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HomeDetailsViewer_RolesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer.Roles>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isLlpRenter")

    /**
     * javaObjectType selects the boxed Boolean so that JSON null is accepted. A string such as
     * "true" is not a boolean token and makes the reader throw.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLlpRenter")

    override fun toString(): String = "GeneratedJsonAdapter(Roles)"

    override fun fromJson(reader: JsonReader): HomeDetailsViewer.Roles {
        var isLlpRenter: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isLlpRenter = booleanNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeDetailsViewer.Roles(
            isLlpRenter = isLlpRenter
        )
    }

    /**
     * Writing a null Roles throws; a null isLlpRenter inside a non-null Roles is passed on to the
     * delegate.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDetailsViewer.Roles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLlpRenter")
        booleanNullableAdapter.toJson(writer, value_.isLlpRenter)
        writer.endObject()
    }
}
