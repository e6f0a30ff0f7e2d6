/*
 * Serializes the tracked home's user data, a saved-date number and tag information, with Moshi.
 * Each of the two fields gets a nullable delegate. fromJson collects them in any key order, and
 * toJson writes savedDate before tagsInfo.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.propertytag.TagsInfoJson

/**
 * TrackedHomeUserDataJson JSON adapter
 *
 */
class TrackedHomeUserDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TrackedHomeUserDataJson>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("savedDate", "tagsInfo")

    /**
     * The boxed Long type gives a nullable adapter, so a JSON null savedDate reads as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "savedDate")
    private val nullableTagsInfoJsonAdapter: JsonAdapter<TagsInfoJson?> =
        moshi.adapter(TagsInfoJson::class.java, emptySet(), "tagsInfo")

    /**
     * see [JsonAdapter.toString]
     */
    override fun toString(): String = buildString(capacity = 45) {
        // Capacity 45 is the 21-character prefix, the 23-character type name and the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("TrackedHomeUserDataJson")
        append(')')
    }

    /**
     * see [JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): TrackedHomeUserDataJson? {
        // Both locals start null, and a field missing from the input keeps that null.
        var savedDate: Long? = null
        var tagsInfo: TagsInfoJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> savedDate = nullableLongAdapter.fromJson(reader)
                1 -> tagsInfo = nullableTagsInfoJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping only the name would leave its value to be read as if it were the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackedHomeUserDataJson(savedDate, tagsInfo)
    }

    /**
     * see [JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: TrackedHomeUserDataJson?) {
        // A null argument throws, so nulls must be written through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("savedDate")
        nullableLongAdapter.toJson(writer, value_.savedDate)
        writer.name("tagsInfo")
        nullableTagsInfoJsonAdapter.toJson(writer, value_.tagsInfo)
        writer.endObject()
    }
}
