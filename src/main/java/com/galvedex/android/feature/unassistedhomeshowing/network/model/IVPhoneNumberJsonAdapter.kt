/*
 * Reads and writes IVPhoneNumber as a JSON object with a required string number and an int
 * countryCode. Parsing collects the fields into locals and records in a bit mask which defaultable
 * arguments were seen. It then builds the object through the class's synthetic default-argument
 * constructor, which is found by reflection once and cached. Writing always emits both fields.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IVPhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<IVPhoneNumber>() {
    /**
     * Name order fixes the indices that selectName returns: 0 for number, 1 for countryCode, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "countryCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "number")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "countryCode")

    @Volatile
    private var constructorRef: Constructor<IVPhoneNumber>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IVPhoneNumber").append(')')
    }

    override fun fromJson(reader: JsonReader): IVPhoneNumber {
        var number: String? = null
        var countryCode: Int? = 0
        // -1 sets every bit, marking all defaultable arguments absent; e.g. with countryCode
        // missing, newInstance gets (number, 0, -1, null), so the class's own default replaces the
        // 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> {
                    countryCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    // A cleared bit 1 tells the default constructor that countryCode was supplied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<IVPhoneNumber> = this.constructorRef
            ?: IVPhoneNumber::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot; number is checked only here,
        // so a missing number fails after the whole object is consumed.
        return localConstructor.newInstance(
            number ?: throw Util.missingProperty("number", "number", reader),
            countryCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: IVPhoneNumber?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        this.stringAdapter.toJson(writer, value.number)
        writer.name("countryCode")
        this.intAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }
}
