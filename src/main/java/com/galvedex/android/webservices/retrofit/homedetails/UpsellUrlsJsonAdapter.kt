/*
 * Reads and writes UpsellUrls as a JSON object with two string fields using Moshi. fromJson
 * matches names against a precomputed options table, delegates each value to a shared string
 * adapter, and builds the object only after the whole object is read; toJson writes both fields in
 * fixed order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [UpsellUrls].
 */
class UpsellUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellUrls>() {
    /**
     * Order here defines the indices returned by selectName: 0 is landingPage, 1 is
     * requestAnOfferPage.
     */
    private val options = JsonReader.Options.of(
        "landingPage",
        "requestAnOfferPage"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "landingPage")

    override fun fromJson(reader: JsonReader): UpsellUrls {
        var landingPage: String? = null
        var requestAnOfferPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so extra fields
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here; a duplicate key overwrites the earlier value.
                0 -> landingPage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "landingPage", "landingPage", reader
                    )
                1 -> requestAnOfferPage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "requestAnOfferPage", "requestAnOfferPage", reader
                    )
            }
        }
        reader.endObject()
        // A key absent from the object throws a missing-property error instead of leaving a field
        // null.
        return UpsellUrls(
            landingPage = landingPage
                ?: throw Util.missingProperty("landingPage", "landingPage", reader),
            requestAnOfferPage = requestAnOfferPage
                ?: throw Util.missingProperty(
                    "requestAnOfferPage", "requestAnOfferPage", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpsellUrls?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landingPage")
        stringAdapter.toJson(writer, value.landingPage)
        writer.name("requestAnOfferPage")
        stringAdapter.toJson(writer, value.requestAnOfferPage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpsellUrls)"
    }
}
