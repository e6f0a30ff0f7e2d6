/*
 * Reads and writes the single requestProperty key of HomeDetailsViewer.OfferRequest, handing the
 * nested object to the RequestProperty adapter Moshi supplies. Unknown keys are skipped on read. A
 * missing or null requestProperty gives an OfferRequest whose requestProperty is null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HomeDetailsViewer_OfferRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer.OfferRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestProperty")

    private val homeDetailsViewerRequestPropertyNullableAdapter: JsonAdapter<HomeDetailsViewer.RequestProperty?> =
        moshi.adapter(HomeDetailsViewer.RequestProperty::class.java, emptySet(), "requestProperty")

    override fun toString(): String = "GeneratedJsonAdapter(OfferRequest)"

    /**
     * Each input must be a JSON object, or beginObject throws. For example, requestProperty
     * holding zpid 5 gives an OfferRequest wrapping RequestProperty(zpid = 5).
     */
    override fun fromJson(reader: JsonReader): HomeDetailsViewer.OfferRequest {
        var requestProperty: HomeDetailsViewer.RequestProperty? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestProperty = homeDetailsViewerRequestPropertyNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeDetailsViewer.OfferRequest(
            requestProperty = requestProperty
        )
    }

    /**
     * Throws on a null OfferRequest; a null requestProperty inside a non-null one is passed on to
     * the delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDetailsViewer.OfferRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestProperty")
        homeDetailsViewerRequestPropertyNullableAdapter.toJson(writer, value_.requestProperty)
        writer.endObject()
    }
}
