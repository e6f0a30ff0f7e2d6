/*
 * Reads and writes ZDocFile as JSON, mapping the key message to errorMessage. fromJson scans the
 * keys once and tracks in a bitmask which optional fields appeared. It then calls the plain
 * constructor when all of them were present, or a defaults-aware constructor, looked up by
 * reflection and cached, when some were missing.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for ZDocFile
 */
class ZDocFileJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocFile>() {
    /**
     * Option indexes 0, 1 and 2 drive the when branches in fromJson, so their order must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "message", "messageToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    @Volatile
    private var constructorRef: Constructor<ZDocFile>? = null

    override fun fromJson(reader: JsonReader): ZDocFile {
        reader.beginObject()

        var fileName: String? = null
        var errorMessage: String? = null
        var messageToken: String? = null
        // Starts with all bits set; bits 1 and 2 are cleared when message and messageToken are
        // read, marking them as supplied.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fileName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for fileName fails here, while an absent fileName
                    // fails later as a missing property.
                    if (fileName == null) {
                        throw Util.unexpectedNull("fileName", "fileName", reader)
                    }
                }

                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    messageToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        if (mask == -7) { // Binary inverse of 0x6, aka 1111-...-1001
            if (fileName == null) {
                throw Util.missingProperty("fileName", "fileName", reader)
            }
            return ZDocFile(fileName, errorMessage, messageToken)
        }

        // For example, when only message is present the mask is -1 with bit 1 cleared, which is
        // -3, so messageToken takes its declared default. Racing threads may both fill the
        // volatile cache, which only repeats the lookup.
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: ZDocFile::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        if (fileName == null) {
            throw Util.missingProperty("fileName", "fileName", reader)
        }
        return constructor.newInstance(fileName, errorMessage, messageToken, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ZDocFile?) {
        // A null value must be handled by wrapping with nullSafe; all three keys are written, and
        // null string values follow the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)

        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value_.messageToken)

        writer.endObject()
    }

    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("ZDocFile")
        append(')')
    }
}
