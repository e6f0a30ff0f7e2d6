/*
 * Maps a tracked home, a property plus the user's tracking data, to and from JSON. Each of the two
 * fields goes through its own Moshi-resolved adapter. Reading tolerates missing, repeated and
 * unknown names, and writing emits both names in a fixed order.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.property.data.PropertyJson

/**
 * HomeTrackerPropertyJson JSON adapter
 *
 */
class HomeTrackerPropertyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTrackerPropertyJson>() {

    /**
     * The when branches in fromJson key on these positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("property", "trackedHomeUserData")

    /**
     * Both delegates are fetched from Moshi at construction, so a missing adapter for either type
     * fails here rather than on the first read.
     */
    private val nullablePropertyJsonAdapter: JsonAdapter<PropertyJson?> =
        moshi.adapter(PropertyJson::class.java, emptySet(), "property")
    private val nullableTrackedHomeUserDataJsonAdapter: JsonAdapter<TrackedHomeUserDataJson?> =
        moshi.adapter(TrackedHomeUserDataJson::class.java, emptySet(), "trackedHomeUserData")

    /**
     * see [JsonAdapter.toString]
     */
    override fun toString(): String = buildString(capacity = 45) {
        // Capacity 45 is the 21-character prefix, the 23-character type name and the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("HomeTrackerPropertyJson")
        append(')')
    }

    /**
     * see [JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): HomeTrackerPropertyJson? {
        var property: PropertyJson? = null
        var trackedHomeUserData: TrackedHomeUserDataJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> property = nullablePropertyJsonAdapter.fromJson(reader)
                // The delegate reads the whole nested value and leaves the reader on the next
                // name.
                1 -> trackedHomeUserData =
                    nullableTrackedHomeUserDataJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeTrackerPropertyJson(property, trackedHomeUserData)
    }

    /**
     * see [JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: HomeTrackerPropertyJson?) {
        // Throws for a null value; nullSafe() is the route for writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        nullablePropertyJsonAdapter.toJson(writer, value_.property)
        writer.name("trackedHomeUserData")
        nullableTrackedHomeUserDataJsonAdapter.toJson(writer, value_.trackedHomeUserData)
        writer.endObject()
    }
}
