/*
 * Reads and writes UploadedFile as a JSON object with fileName, errorMessage, isRetriable and
 * messageToken, and skips unknown keys. fromJson records in a bit mask which optional keys
 * appeared. When all three are present it calls the primary constructor. Otherwise it uses
 * reflection to call the synthetic Kotlin constructor that takes the mask and fills in defaults
 * for the missing ones, caching that constructor after the first lookup.
 */
package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON (de)serializer for [UploadedFile].
 *
 * The Uri constructor parameter of UploadedFile is not serialized and keeps its default.
 */
class UploadedFileJsonAdapter(moshi: Moshi) : JsonAdapter<UploadedFile>() {
    /**
     * selectName returns a key's index in this list, so this order fixes the numbered cases in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "fileName",
        "errorMessage",
        "isRetriable",
        "messageToken",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fileName")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isRetriable")

    // Resolved lazily and cached.
    @Volatile private var constructorRef: Constructor<UploadedFile>? = null

    override fun fromJson(reader: JsonReader): UploadedFile {
        var fileName: String? = null
        var errorMessage: String? = null
        var isRetriable: Boolean? = false
        var messageToken: String? = null
        // Bit positions follow the constructor parameter order: errorMessage 2, isRetriable 4, the
        // Uri 8, messageToken 16. A bit still set tells the synthetic constructor to use that
        // parameter's default.
        var mask1 = -1 // cleared bits mark defaulted parameters that were present in the JSON

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                1 -> { errorMessage = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 2.inv() } // optional
                2 -> {
                    isRetriable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRetriable", "isRetriable", reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> { messageToken = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 16.inv() } // optional
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If all three optional keys are present, -1 with bits 2, 4 and 16 cleared is -23. The Uri
        // bit stays set, and the primary constructor call also leaves the Uri at its default. If
        // messageToken is absent, the mask is -7 and the code falls through.
        if (mask1 == -23) {
            return UploadedFile(
                fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                errorMessage = errorMessage,
                isRetriable = isRetriable!!,
                messageToken = messageToken,
            )
        }

        // Some defaulted properties were absent, so use the synthetic constructor that applies defaults.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = UploadedFile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Uri::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        val fileNameValue = fileName ?: throw Util.missingProperty("fileName", "fileName", reader)
        // The Uri slot gets null and bit 8 stays set, so its default applies. An absent
        // isRetriable passes its starting false, which is ignored because bit 4 is still set. The
        // trailing null fills the marker parameter.
        return ctor.newInstance(fileNameValue, errorMessage, isRetriable, null, messageToken, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: UploadedFile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("isRetriable")
        booleanAdapter.toJson(writer, value.isRetriable)
        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value.messageToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadedFile)"
}
