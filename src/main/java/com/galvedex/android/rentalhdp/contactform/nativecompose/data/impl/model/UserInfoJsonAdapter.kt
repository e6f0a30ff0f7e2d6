/*
 * Converts UserInfo to and from a JSON object with name, email and phoneNumber keys. A single
 * nullable String delegate from Moshi serves all three fields, since they share one type. Reading
 * leaves any absent or null key as null and skips unknown keys. Writing names all three keys in a
 * fixed order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {

    /**
     * Indices 0, 1 and 2 map to name, email and phoneNumber in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phoneNumber")

    /**
     * The "name" argument only labels this delegate for Moshi's lookup errors. The same adapter is
     * reused for email and phoneNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "name")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        var name: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the loop continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No content is validated, so an empty string or a missing key passes through unchanged.
        return UserInfo(
        name = name,
        email = email,
        phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        // Only non-null values are accepted here. Callers wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
