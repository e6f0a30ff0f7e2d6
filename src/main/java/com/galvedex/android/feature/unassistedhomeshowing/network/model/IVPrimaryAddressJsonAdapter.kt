/*
 * Maps IVPrimaryAddress to and from a JSON object whose six string fields are all required.
 * Reading fills nullable locals, so an explicit JSON null fails at once with unexpectedNull, while
 * an absent key fails with missingProperty only after the object ends. Unknown keys are skipped,
 * and a repeated key keeps its last value. Writing emits all six fields in a fixed order.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IVPrimaryAddressJsonAdapter(moshi: Moshi) : JsonAdapter<IVPrimaryAddress>() {
    /**
     * List order sets the selectName indices 0 to 5 used by the when branches, so reordering names
     * here means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "countryCode",
            "postalCode", "stateCode", "streetLine1", "streetLine2")

    /**
     * One String adapter serves all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "city")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("IVPrimaryAddress").append(')')
    }

    /**
     * No field has a default, so no mask or reflective constructor is needed and the constructor
     * is called directly.
     */
    override fun fromJson(reader: JsonReader): IVPrimaryAddress {
        var _city: String? = null
        var countryCode: String? = null
        var postalCode: String? = null
        var stateCode: String? = null
        var streetLine1: String? = null
        var streetLine2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _city = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                1 -> countryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> postalCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                3 -> stateCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "stateCode", reader)
                4 -> streetLine1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetLine1", "streetLine1", reader)
                5 -> streetLine2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetLine2", "streetLine2", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so the first absent field is the one reported; e.g. an
        // object holding only city and streetLine1 fails on countryCode.
        return IVPrimaryAddress(
            city = _city ?: throw Util.missingProperty("city", "city", reader), countryCode =
            countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                        reader),
                stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode",
                        reader),
                streetLine1 = streetLine1 ?: throw Util.missingProperty("streetLine1", "streetLine1",
                        reader), streetLine2 = streetLine2 ?:
                        throw Util.missingProperty("streetLine2", "streetLine2", reader))
    }

    override fun toJson(writer: JsonWriter, value: IVPrimaryAddress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Output field order is fixed and does not depend on the order in which the fields were
        // read.
        writer.beginObject()
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value.countryCode)
        writer.name("postalCode")
        this.stringAdapter.toJson(writer, value.postalCode)
        writer.name("stateCode")
        this.stringAdapter.toJson(writer, value.stateCode)
        writer.name("streetLine1")
        this.stringAdapter.toJson(writer, value.streetLine1)
        writer.name("streetLine2")
        this.stringAdapter.toJson(writer, value.streetLine2)
        writer.endObject()
    }
}
