/*
 * Moshi adapter that reads and writes IVConfirmVerificationCodeRequest, mapping the JSON key
 * "code" to verificationCode and "phoneNumber" to a nested IVPhoneNumber. The nested object is
 * handled by whatever adapter the supplied Moshi returns for IVPhoneNumber. Both fields are
 * required in both directions.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IVConfirmVerificationCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IVConfirmVerificationCodeRequest>() {
    /**
     * The option indices must stay in this order, because fromJson's when branches rely on 0
     * meaning "code" and 1 meaning "phoneNumber".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "phoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "verificationCode")

    private val iVPhoneNumberAdapter: JsonAdapter<IVPhoneNumber> =
            moshi.adapter(IVPhoneNumber::class.java, emptySet(), "phoneNumber")

    /**
     * The capacity of 54 equals the length of the built text: 21 for the prefix, 32 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(54) {
                append("GeneratedJsonAdapter(").append("IVConfirmVerificationCodeRequest")
                        .append(')')
            }

    override fun fromJson(reader: JsonReader): IVConfirmVerificationCodeRequest {
        var verificationCode: String? = null
        var phoneNumber: IVPhoneNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key, or -1 for any other key. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // @json(name = "code") verificationCode: String
                    verificationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "verificationCode", "code", reader)
                }
                1 -> {
                    // phoneNumber: IVPhoneNumber
                    phoneNumber = iVPhoneNumberAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen throws missingProperty here, after the whole object has been
        // consumed. An explicit JSON null was already rejected inside the loop with
        // unexpectedNull.
        return IVConfirmVerificationCodeRequest(
                verificationCode = verificationCode ?: throw Util.missingProperty(
                        "verificationCode", "code", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                        "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IVConfirmVerificationCodeRequest?) {
        // A null value is rejected instead of writing a JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.verificationCode)
        writer.name("phoneNumber")
        iVPhoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
