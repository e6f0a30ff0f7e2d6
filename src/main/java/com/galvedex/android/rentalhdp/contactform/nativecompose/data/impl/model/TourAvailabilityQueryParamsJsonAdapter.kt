/*
 * Reads and writes TourAvailabilityQueryParams as a JSON object with a required dayValue string
 * and a required dayParts string list. fromJson enforces both fields in two stages. An explicit
 * JSON null for either key fails as soon as it is read. A key that never appears fails only after
 * the object closes. The String and List<String> delegates are obtained once from the supplied
 * Moshi at construction. toJson writes both keys in a fixed order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class TourAvailabilityQueryParamsJsonAdapter(moshi: Moshi) : JsonAdapter<TourAvailabilityQueryParams>() {

    /**
     * Index 0 maps to dayValue and index 1 to dayParts in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayValue",
        "dayParts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "dayValue")

    /**
     * The parameterized List<String> type lets Moshi supply its collection adapter for the
     * dayParts array.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet<Annotation>(), "dayParts")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TourAvailabilityQueryParams").append(')')
    }

    override fun fromJson(reader: JsonReader): TourAvailabilityQueryParams {
        var dayValue: String? = null
        var dayParts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here through unexpectedNull, so the error names the
                // null key and the reader's path rather than reporting it as missing.
                0 -> dayValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dayValue", "dayValue", reader)
                1 -> dayParts = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dayParts", "dayParts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject. For example, an object holding only dayValue parses
        // that key, then throws missingProperty for dayParts here.
        return TourAvailabilityQueryParams(
        dayValue = dayValue ?: throw Util.missingProperty("dayValue", "dayValue", reader),
        dayParts = dayParts ?: throw Util.missingProperty("dayParts", "dayParts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TourAvailabilityQueryParams?) {
        // Only non-null values are accepted here. Callers wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayValue")
        stringAdapter.toJson(writer, value.dayValue)
        writer.name("dayParts")
        listOfStringAdapter.toJson(writer, value.dayParts)
        writer.endObject()
    }
}
