/*
 * Reads and writes ZgIvGetVerifiedIdentityResponse as a JSON object whose single status key may be
 * missing or null. The status value itself is converted by the adapter Moshi supplies for
 * ZgIvVerifyIdentityStatusType.
 */
package com.callano.android.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZgIvGetVerifiedIdentityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZgIvGetVerifiedIdentityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val statusAdapter: JsonAdapter<ZgIvVerifyIdentityStatusType?> =
            moshi.adapter(ZgIvVerifyIdentityStatusType::class.java, emptySet(), "status")
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ZgIvGetVerifiedIdentityResponse").append(')') }
    public override fun fromJson(reader: JsonReader): ZgIvGetVerifiedIdentityResponse {
        var status: ZgIvVerifyIdentityStatusType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and a missing status key both
                // leave status null, and the response is still built.
                0 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZgIvGetVerifiedIdentityResponse(
                status = status
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ZgIvGetVerifiedIdentityResponse?):
            Unit {
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // The status key is written on every call, even when status is null; the form of the value
        // is left to statusAdapter.
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
