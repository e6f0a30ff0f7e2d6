/*
 * Converts ZgIvAddressData to and from a JSON object with six string keys. fromJson scans the
 * object key by key, matching names against a fixed options table whose order decides which branch
 * handles each key. It collects the values in local nullable variables and builds the address only
 * after the object is closed. toJson writes the same six keys in the same order through one shared
 * string adapter.
 */
package com.callano.android.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZgIvAddressDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZgIvAddressData>() {
    /**
     * selectName returns the position of the key in this list, so city is 0 and streetLine2 is 5;
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "countryCode", "postalCode", "stateCode",
            "streetLine1", "streetLine2")
    /**
     * One String adapter serves all six fields, although it is looked up under the field name
     * city.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "city")
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ZgIvAddressData").append(')') }
    public override fun fromJson(reader: JsonReader): ZgIvAddressData {
        var city: String? = null
        var countryCode: String? = null
        var postalCode: String? = null
        var stateCode: String? = null
        var streetLine1: String? = null
        var streetLine2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null throws here via unexpectedNull, which
                // is separate from the missing-key check after the loop.
                0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader)
                2 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode", "postalCode", reader)
                3 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stateCode", "stateCode", reader)
                4 -> streetLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streetLine1", "streetLine1", reader)
                5 -> streetLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streetLine2", "streetLine2", reader)
                -1 -> {
                    // Keys outside the options table, for example "country", are skipped along
                    // with their values, so extra fields never cause a parse failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the six keys absent from the object throws missingProperty here; a duplicated key
        // keeps its last value, because each later match overwrites the local variable.
        return ZgIvAddressData(
                city = city ?: throw Util.missingProperty("city", "city", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "countryCode", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                        reader),
                stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode",
                        reader),
                streetLine1 = streetLine1 ?: throw Util.missingProperty("streetLine1",
                        "streetLine1", reader),
                streetLine2 = streetLine2 ?: throw Util.missingProperty("streetLine2",
                        "streetLine2", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ZgIvAddressData?): Unit {
        // A null value is rejected; callers that want null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("stateCode")
        stringAdapter.toJson(writer, value_.stateCode)
        writer.name("streetLine1")
        stringAdapter.toJson(writer, value_.streetLine1)
        writer.name("streetLine2")
        stringAdapter.toJson(writer, value_.streetLine2)
        writer.endObject()
    }
}
