package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus

/**
 * Moshi adapter for IVGetVerificationStatusResponse, which reads and writes a single "status" key.
 * Decoding the status value itself is left to whatever adapter the supplied Moshi resolves for
 * IdentityVerificationStatus. Unknown keys are skipped, and a null or absent status throws.
 */
class IVGetVerificationStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IVGetVerificationStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val identityVerificationStatusAdapter: JsonAdapter<IdentityVerificationStatus> =
            moshi.adapter(IdentityVerificationStatus::class.java, emptySet(), "status")

    /**
     * The capacity of 53 is the length of the result: 21 for the prefix, 31 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String =
            buildString(53) {
                append("GeneratedJsonAdapter(").append("IVGetVerificationStatusResponse")
                        .append(')')
            }

    override fun fromJson(reader: JsonReader): IVGetVerificationStatusResponse {
        var status: IdentityVerificationStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "status", the only option, and every other key returns -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // status: IdentityVerificationStatus
                    status = identityVerificationStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "status" key was read, this throws missingProperty. A status key holding JSON null
        // throws unexpectedNull earlier, inside the loop.
        return IVGetVerificationStatusResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IVGetVerificationStatusResponse?) {
        // A null value throws; nullable writes must go through the nullSafe wrapper.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        identityVerificationStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
