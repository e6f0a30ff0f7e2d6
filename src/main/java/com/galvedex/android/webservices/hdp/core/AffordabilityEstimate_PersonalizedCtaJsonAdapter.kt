/*
 * Reads and writes AffordabilityEstimate.PersonalizedCta, whose two keys each hold a small
 * nav-action object. readNavAction and writeNavAction parse and emit that object inline, as a
 * (typename, analyticsTag) pair, rather than through a nested adapter. fromJson turns the pair
 * into a HomeLoansTabNavAction or a BuyingPowerNavAction. Both actions come back with null
 * clickstream metadata and toJson writes none, so a round trip drops it.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
// A nav action is read as its "__typename" and "analyticsTag"; its clickstream metadata is not read.
class AffordabilityEstimate_PersonalizedCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.PersonalizedCta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("homeLoansTabNavAction", "buyingPowerNavAction")

    /**
     * Key table for the inner nav-action object. It is kept apart from options because
     * readNavAction matches its own indices against it.
     */
    private val navActionOptions: JsonReader.Options = JsonReader.Options.of("__typename", "analyticsTag")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "analyticsTag")

    override fun toString(): String = "GeneratedJsonAdapter(PersonalizedCta)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.PersonalizedCta {
        var homeLoansTabNavAction: HomeLoansTabNavAction? = null
        var buyingPowerNavAction: BuyingPowerNavAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> homeLoansTabNavAction = readNavAction(reader)?.let { (typename, analyticsTag) ->
                    HomeLoansTabNavAction(typename, analyticsTag, null)
                }
                1 -> buyingPowerNavAction = readNavAction(reader)?.let { (typename, analyticsTag) ->
                    BuyingPowerNavAction(typename, analyticsTag ?: "", null)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffordabilityEstimate.PersonalizedCta(
            homeLoansTabNavAction = homeLoansTabNavAction,
            buyingPowerNavAction = buyingPowerNavAction
        )
    }

    /** The nav action's type name and analytics tag; null for a JSON null. */
    private fun readNavAction(reader: JsonReader): Pair<String, String?>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the caller's let is skipped
            // and the field stays null.
            return reader.nextNull()
        }
        var typename: String? = null
        var analyticsTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(navActionOptions)) {
                0 -> typename = stringNullableAdapter.fromJson(reader)
                1 -> analyticsTag = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Any other key inside the nav action is skipped together with its value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null __typename becomes "", so {"analyticsTag":"x"} yields ("", "x") and is
        // written back with "__typename":"".
        return (typename ?: "") to analyticsTag
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.PersonalizedCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeLoansTabNavAction")
        writeNavAction(writer, value_.homeLoansTabNavAction?.let { it.typename to it.analyticsTag })
        writer.name("buyingPowerNavAction")
        // A "" tag that fromJson filled in is written as "", so the JSON does not show that the
        // tag was absent.
        writeNavAction(writer, value_.buyingPowerNavAction?.let { it.typename to it.analyticsTag })
        writer.endObject()
    }

    private fun writeNavAction(writer: JsonWriter, navAction: Pair<String, String?>?) {
        if (navAction == null) {
            // A null action is handed to the writer as JSON null under its key; this method does
            // not omit the key.
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("__typename")
        stringNullableAdapter.toJson(writer, navAction.first)
        writer.name("analyticsTag")
        stringNullableAdapter.toJson(writer, navAction.second)
        writer.endObject()
    }
}
