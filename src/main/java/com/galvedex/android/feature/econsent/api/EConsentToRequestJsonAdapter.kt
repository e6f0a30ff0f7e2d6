/*
 * Converts EConsentToRequest to and from a JSON object using Moshi. documentVersion is required,
 * while hasConsented and fullName have constructor defaults. fromJson clears a bit in a mask for
 * each defaulted key it reads. After the object closes, it calls the constructor directly if both
 * such keys appeared. Otherwise it uses a cached reflective constructor that takes the mask and
 * applies the defaults for keys that were absent. toJson writes all three properties in the
 * options order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EConsentToRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentToRequest>() {
    /**
     * Holds the reflective constructor once it has been looked up. A race between threads only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EConsentToRequest>? = null

    /**
     * The when branches in fromJson match on the positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion",
        "hasConsented", "fullName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "documentVersion")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasConsented")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "fullName")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EConsentToRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentToRequest {
        var documentVersion: Int? = null
        // This local starts as false rather than null. The reflective path ignores its value
        // whenever bit 1 is still set, and the direct path applies ?: false only as a guard.
        var hasConsented: Boolean? = false
        var fullName: String? = null
        // Bit 1 stands for hasConsented and bit 2 for fullName, and each is cleared when its key
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentVersion = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
                }
                1 -> {
                    // A JSON null here throws, so the default false applies only when the key is
                    // absent.
                    hasConsented = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasConsented", "hasConsented", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, and the resulting value is null, the
                    // same as the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example,
        // {"documentVersion":2,"hasConsented":true} leaves the mask at 0xfffffffb, so the
        // reflective path runs and bit 2 makes fullName take its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EConsentToRequest(
                documentVersion = documentVersion ?:
                    throw Util.missingProperty("documentVersion", "documentVersion", reader),
                hasConsented = hasConsented ?: false,
                fullName = fullName,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EConsentToRequest> =
                this.constructorRef ?:
                EConsentToRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The arguments follow the declared parameters, then the mask and a null marker,
            // matching the signature looked up above. A missing documentVersion throws before the
            // call.
            return localConstructor.newInstance(
                documentVersion ?: throw Util.missingProperty("documentVersion",
                    "documentVersion", reader),
                hasConsented,
                fullName,
                mask0,
                null
            )
        }
    }

    /**
     * All three keys are written every time, including a false hasConsented and a null fullName,
     * which is handed to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: EConsentToRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value_.documentVersion)
        writer.name("hasConsented")
        booleanAdapter.toJson(writer, value_.hasConsented)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.endObject()
    }
}
