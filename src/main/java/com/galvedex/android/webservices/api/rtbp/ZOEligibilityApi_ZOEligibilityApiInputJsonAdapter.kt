/*
 * Converts ZOEligibilityApiInput to and from JSON with the keys "queryId" and "variables". The
 * "variables" key maps to the query property, and its value is handled by the QueryVariables
 * adapter from Moshi. queryId has a default value, so fromJson records which parameters were
 * supplied in a bitmask. It then builds the instance through the Kotlin defaults constructor,
 * which it finds by reflection once and caches.
 */
package com.galvedex.android.webservices.api.rtbp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZOEligibilityApi_ZOEligibilityApiInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZOEligibilityApi.ZOEligibilityApiInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("queryId",
            "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "queryId")

    private val queryVariablesAdapter: JsonAdapter<ZOEligibilityApi.QueryVariables> =
            moshi.adapter(ZOEligibilityApi.QueryVariables::class.java, setOf(), "query")

    @Volatile
    private var constructorRef: Constructor<ZOEligibilityApi.ZOEligibilityApiInput>? = null

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("ZOEligibilityApi.ZOEligibilityApiInput").append(')')
        }

    override fun fromJson(reader: JsonReader): ZOEligibilityApi.ZOEligibilityApiInput {
        var queryId: String? = null
        var query: ZOEligibilityApi.QueryVariables? = null
        // All bits start set (-1), which means every parameter that has a default takes it; bit 0
        // stands for queryId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Clearing bit 0 turns -1 into -2, which tells the constructor to use the queryId
                // that was read.
                0 -> {
                    queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
                            "queryId", reader)
                    // queryId was present, so its default value is not used
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // The error names both the Kotlin property "query" and its JSON key "variables".
                1 -> query = queryVariablesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("query", "variables", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor signature is the two properties, then an int mask, then a marker
        // parameter.
        val localConstructor: Constructor<ZOEligibilityApi.ZOEligibilityApiInput> =
                this.constructorRef ?:
            ZOEligibilityApi.ZOEligibilityApiInput::class.java.getDeclaredConstructor(String::class.java,
                ZOEligibilityApi.QueryVariables::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If queryId was absent, null is passed with bit 0 still set, so the declared default is
        // used; query has no default, so its absence throws. The trailing null fills the marker
        // slot.
        val instance =  localConstructor.newInstance(
            queryId,
            query ?: throw Util.missingProperty("query", "variables", reader),
            mask0,
            null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ZOEligibilityApi.ZOEligibilityApiInput?) {
        // toJson always writes queryId, including when it holds the default value.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryId")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("variables")
        queryVariablesAdapter.toJson(writer, value.query)
        writer.endObject()
    }
}
