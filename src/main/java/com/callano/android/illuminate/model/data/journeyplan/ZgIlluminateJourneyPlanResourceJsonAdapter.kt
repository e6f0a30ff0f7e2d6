/*
 * Converts JSON objects to ZgIlluminateJourneyPlanResource values and back through Moshi. fromJson
 * matches each key against options, stores the value in a local, and rejects an explicit null for
 * every field except cta. Once the object ends, fromJson builds the result. toJson writes the
 * seven fields in a fixed order. Whether "completed" appeared decides the constructor: if it did,
 * the plain constructor runs; if not, a reflected defaults constructor is looked up once, kept in
 * constructorRef, and told through a bit mask to use the declared default for completed.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZgIlluminateJourneyPlanResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZgIlluminateJourneyPlanResource>() {
    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the when branches in fromJson: id is 0 and completed is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "analyticsTag", "url", "cta", "completed")

    /**
     * Each delegate adapter is obtained from the Moshi instance once, when this adapter is
     * created, and reused for every read and write; the last argument only names the property for
     * Moshi's error reporting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * This adapter is typed String? so that a JSON null for cta is accepted and kept as null
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cta")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "completed")

    @Volatile
    private var constructorRef: Constructor<ZgIlluminateJourneyPlanResource>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanResource").append(')')
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanResource {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var analyticsTag: String? = null
        var url: String? = null
        var cta: String? = null
        // This starts as false rather than null so that a non-null value can be passed to the
        // defaults constructor when the key is absent; the mask then makes that constructor ignore
        // it.
        var completed: Boolean? = false
        // Bit 6 is cleared once "completed" is read; -65 means no default value is needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a key that repeats
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit null for a required field fails at once, with its position
                        // in the document, while a key that never appears is only reported after
                        // the whole object has been read.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    continue
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    continue
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    continue
                }
                3 -> {
                    analyticsTag = stringAdapter.fromJson(reader)
                    if (analyticsTag == null) {
                        throw Util.unexpectedNull("analyticsTag", "analyticsTag", reader)
                    }
                    continue
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    continue
                }
                5 -> {
                    // There is no null check here, so both a JSON null and an absent key leave cta
                    // null.
                    cta = nullableStringAdapter.fromJson(reader)
                    continue
                }
                6 -> {
                    completed = booleanAdapter.fromJson(reader)
                    if (completed == null) {
                        throw Util.unexpectedNull("completed", "completed", reader)
                    }
                    // Example: -1 and 0x40.inv() gives -65, the value tested after the loop; if
                    // completed never appears, mask0 stays -1 and bit 6 remains set.
                    mask0 = mask0 and 0x40.inv()
                    continue
                }
            }
        }
        reader.endObject()

        // This path calls the constructor directly; the cast holds because completed was checked
        // for null when it was read.
        return if (mask0 == -65) {
            @Suppress("UNCHECKED_CAST")
            ZgIlluminateJourneyPlanResource(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                analyticsTag = analyticsTag ?: throw Util.missingProperty("analyticsTag", "analyticsTag", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                cta = cta,
                completed = completed as Boolean
            )
        } else {
            // The parameter types follow Kotlin's defaults constructor: the seven properties, then
            // an int mask and the marker type, which keep this signature apart from the declared
            // one.
            @Suppress("KotlinDeprecation")
            val constructorRef = this.constructorRef
                ?: ZgIlluminateJourneyPlanResource::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 with bit 6 set tells the constructor to replace the false held in
            // completed with the property's default; the trailing null fills the marker argument.
            // Missing required fields still throw before the call.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                analyticsTag ?: throw Util.missingProperty("analyticsTag", "analyticsTag", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                cta,
                completed,
                mask0,
                null
            )
        }
    }

    /**
     * Null is refused rather than written; callers that need a JSON null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ZgIlluminateJourneyPlanResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("analyticsTag")
        stringAdapter.toJson(writer, value_.analyticsTag)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        // Whether a null cta appears in the output depends on the writer's serializeNulls setting.
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)

        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)

        writer.endObject()
    }
}
