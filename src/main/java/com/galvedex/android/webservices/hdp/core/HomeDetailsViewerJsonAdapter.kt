/*
 * Converts HomeDetailsViewer to and from JSON under the keys offerRequests and roles, handing the
 * list and the nested Roles object to adapters obtained from Moshi. fromJson collects both values
 * into locals and skips any other key. toJson writes them back under the same names. Either
 * property may be absent or null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HomeDetailsViewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer>() {
    /**
     * Index 0 is offerRequests and index 1 is roles, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerRequests", "roles")

    /**
     * The List<OfferRequest> type is built with Types.newParameterizedType, and each array element
     * is decoded by the adapter Moshi finds for OfferRequest.
     */
    private val listOfHomeDetailsViewerOfferRequestNullableAdapter: JsonAdapter<List<HomeDetailsViewer.OfferRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeDetailsViewer.OfferRequest::class.java), emptySet(), "offerRequests")

    private val nullableRolesAdapter: JsonAdapter<HomeDetailsViewer.Roles?> =
        moshi.adapter(HomeDetailsViewer.Roles::class.java, emptySet(), "roles")

    override fun toString(): String = "GeneratedJsonAdapter(HomeDetailsViewer)"

    override fun fromJson(reader: JsonReader): HomeDetailsViewer {
        var offerRequests: List<HomeDetailsViewer.OfferRequest>? = null
        var roles: HomeDetailsViewer.Roles? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerRequests = listOfHomeDetailsViewerOfferRequestNullableAdapter.fromJson(reader)
                1 -> roles = nullableRolesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both arguments are passed explicitly, so an absent roles key yields null, the same as
        // the default declared on HomeDetailsViewer.
        return HomeDetailsViewer(
            offerRequests = offerRequests,
            roles = roles
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeDetailsViewer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerRequests")
        listOfHomeDetailsViewerOfferRequestNullableAdapter.toJson(writer, value_.offerRequests)
        writer.name("roles")
        nullableRolesAdapter.toJson(writer, value_.roles)
        writer.endObject()
    }
}
