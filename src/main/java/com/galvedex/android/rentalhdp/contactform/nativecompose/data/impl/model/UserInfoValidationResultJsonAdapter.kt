/*
 * Converts UserInfoValidationResult to and from a JSON object with reason and valid keys. Two
 * delegates from Moshi handle the nullable string and the boxed boolean. fromJson dispatches each
 * key by its index in options and skips unknown keys. toJson writes both keys in that same order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class UserInfoValidationResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserInfoValidationResult>() {

    /**
     * Index 0 maps to reason and index 1 to valid in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "valid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "reason")

    /**
     * javaObjectType selects the boxed Boolean adapter, so a JSON null for valid reads as null
     * instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet<Annotation>(), "valid")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserInfoValidationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoValidationResult {
        var reason: String? = null
        var valid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = nullableStringAdapter.fromJson(reader)
                1 -> valid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing valid key yields null, which is distinct from false. Callers therefore see
        // three states: true, false, or absent.
        return UserInfoValidationResult(
        reason = reason,
        valid = valid
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfoValidationResult?) {
        // Only non-null values are accepted here. Callers wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value.valid)
        writer.endObject()
    }
}
