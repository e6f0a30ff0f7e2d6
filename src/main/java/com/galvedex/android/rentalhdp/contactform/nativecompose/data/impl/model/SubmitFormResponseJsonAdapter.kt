/*
 * Implements the Moshi adapter that converts SubmitFormResponse to and from a JSON object with
 * four keys. At construction it asks the supplied Moshi for one delegate adapter per field type.
 * fromJson and toJson then pass each field through its delegate. Reading accepts absent, null and
 * unknown keys, since every property is nullable. Writing always names all four keys in a fixed
 * order, nulls included, though JsonWriter drops null-valued names unless serializeNulls is on.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
internal class SubmitFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitFormResponse>() {

    /**
     * The key order here sets the indices that selectName returns: 0 response, 1 rentalsQueueId, 2
     * messages, 3 the account object. Reordering the keys means updating the when branches in
     * fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response",
        "rentalsQueueId",
        "messages", "newZillowAccount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "response")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null. A primitive int
     * adapter would reject null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet<Annotation>(), "rentalsQueueId")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.javaObjectType), emptySet<Annotation>(), "messages")

    private val nullableNewZillowAccountAdapter: JsonAdapter<NewZillowAccount?> =
        moshi.adapter(NewZillowAccount::class.java, emptySet<Annotation>(), "newZillowAccount")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubmitFormResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitFormResponse {
        var response: String? = null
        var rentalsQueueId: Int? = null
        var messages: List<String?>? = null
        var newZillowAccount: NewZillowAccount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for a name not listed.
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> response = nullableStringAdapter.fromJson(reader)
                1 -> rentalsQueueId = nullableIntAdapter.fromJson(reader)
                2 -> messages = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> newZillowAccount = nullableNewZillowAccountAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no presence check, so any of the four keys that is missing from the JSON yields
        // null in that property.
        return SubmitFormResponse(
        response = response,
        rentalsQueueId = rentalsQueueId,
        messages = messages,
        newZillowAccount = newZillowAccount
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitFormResponse?) {
        // Only non-null values are accepted here. To write a null response, a caller wraps this
        // adapter with nullSafe(), which emits JSON null without calling this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableStringAdapter.toJson(writer, value.response)
        writer.name("rentalsQueueId")
        nullableIntAdapter.toJson(writer, value.rentalsQueueId)
        writer.name("messages")
        nullableListOfNullableStringAdapter.toJson(writer, value.messages)
        writer.name("newZillowAccount")
        nullableNewZillowAccountAdapter.toJson(writer, value.newZillowAccount)
        writer.endObject()
    }
}
