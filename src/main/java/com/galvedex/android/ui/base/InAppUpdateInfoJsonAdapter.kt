/*
 * Converts InAppUpdateInfo to and from a JSON object with the keys "min_version_name" and
 * "bad_version_name". Reading walks the object once, matches each name against a prebuilt options
 * table and passes the value to a nullable String or List<String> adapter taken from the Moshi
 * instance at construction. Writing emits both keys in a fixed order through the same adapters, so
 * one Moshi setup serves both directions.
 */
package com.galvedex.android.ui.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

@Suppress("unused")
class InAppUpdateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppUpdateInfo>() {
    /**
     * Index order matters: selectName returns 0 for "min_version_name" and 1 for
     * "bad_version_name", which the when below relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_version_name",
            "bad_version_name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "minVersion"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(
                    Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "badVersion"
            )

    override fun toString(): String = "GeneratedJsonAdapter(InAppUpdateInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InAppUpdateInfo {
        var minVersion: String? = null
        var badVersion: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minVersion = nullableStringAdapter.fromJson(reader)
                1 -> badVersion = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed to step past the whole unknown pair, or the next loop
                    // would read its value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its property null, and a repeated key keeps its last value, e.g.
        // {"bad_version_name":["5.7.1"],"x":1} gives minVersion null and badVersion ["5.7.1"].
        return InAppUpdateInfo(
                minVersion = minVersion,
                badVersion = badVersion
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InAppUpdateInfo?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, whatever the property values are.
        writer.name("min_version_name")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("bad_version_name")
        nullableListOfStringAdapter.toJson(writer, value_.badVersion)
        writer.endObject()
    }
}
