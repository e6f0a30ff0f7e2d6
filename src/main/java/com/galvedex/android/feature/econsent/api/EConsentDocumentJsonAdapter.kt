/*
 * Converts EConsentDocument to and from a JSON object using Moshi, with the keys documentVersion,
 * text, timestamp and downloadLink. fromJson matches each key against the options table and hands
 * each value to a typed sub-adapter. It also records in a bit mask which of the last three keys
 * were present. That mask decides whether the plain constructor is called or a cached reflective
 * constructor that fills in defaults for absent keys. toJson writes the four properties back in
 * the same fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EConsentDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentDocument>() {
    @Volatile
    private var constructorRef: Constructor<EConsentDocument>? = null

    /**
     * selectName returns each key's position in this list, and the when branches in fromJson test
     * those positions, so any reordering here must also be made there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "text",
      "timestamp", "downloadLink")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "documentVersion")

    /**
     * This one adapter reads and writes both text and downloadLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EConsentDocument").append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentDocument {
        var documentVersion: Int? = null
        var text: String? = null
        var timestamp: Long? = null
        var downloadLink: String? = null
        // All 32 bits start set. Bits 1, 2 and 3 stand for text, timestamp and downloadLink and
        // are cleared as those keys are read, while bit 0 for documentVersion is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, unlike the nullable fields below,
                    // which accept it.
                    documentVersion = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // constructor default. If a key repeats, its last value wins and the bit stays
                    // cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    downloadLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipped keys leave the mask unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, which means all three optional keys appeared.
        // For example, {"documentVersion":3,"text":"a"} leaves the mask at 0xfffffffd, so the
        // reflective path runs and bits 2 and 3 make it use the defaults for timestamp and
        // downloadLink.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EConsentDocument(
                documentVersion = documentVersion ?:
                    throw Util.missingProperty("documentVersion", "documentVersion", reader),
                text = text,
                timestamp = timestamp,
                downloadLink = downloadLink,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EConsentDocument> =
                this.constructorRef ?:
                EConsentDocument::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The arguments follow the declared parameters, then the mask and a null marker,
            // matching the signature looked up above. A missing documentVersion throws before any
            // constructor is called.
            return localConstructor.newInstance(
                documentVersion ?: throw Util.missingProperty("documentVersion",
                    "documentVersion", reader),
                text,
                timestamp,
                downloadLink,
                mask0,
                null
            )
        }
    }

    /**
     * All four keys are written in options order, and null values are passed to the nullable
     * adapters rather than being dropped here.
     */
    override fun toJson(writer: JsonWriter, value_: EConsentDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value_.documentVersion)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("downloadLink")
        nullableStringAdapter.toJson(writer, value_.downloadLink)
        writer.endObject()
    }
}
