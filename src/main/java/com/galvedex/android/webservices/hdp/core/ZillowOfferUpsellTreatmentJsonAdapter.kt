/*
 * Converts the upsell treatment between JSON objects and the data class. Construction fetches one
 * delegate adapter per field from Moshi. fromJson matches each name against a fixed option table
 * and hands the value to that field's delegate, while toJson writes the three names in declaration
 * order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ZillowOfferUpsellTreatment JSON adapter
 *
 */
class ZillowOfferUpsellTreatmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZillowOfferUpsellTreatment>() {

    /**
     * Position here is the branch index in fromJson, so reordering these names without reordering
     * the when branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eligibleLeadTypes", "entryActionLinks", "isEligibleZOFullCriteria")

    /**
     * newParameterizedType supplies the List element type that a class literal cannot carry, and
     * the last argument names the field in Moshi's lookup errors.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "eligibleLeadTypes",
        )
    private val nullableListOfEntryActionLinkAdapter: JsonAdapter<List<EntryActionLink>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EntryActionLink::class.java,
            ),
            emptySet(),
            "entryActionLinks",
        )
    /**
     * javaObjectType selects the boxed Boolean, so the adapter can yield null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEligibleZOFullCriteria",
        )

    /**
     * see [JsonAdapter.toString]
     */
    override fun toString(): String = buildString(capacity = 48) {
        // Capacity 48 is the 21-character prefix, the 26-character type name and the closing
        // parenthesis, so the builder never has to grow.
        append("GeneratedJsonAdapter(")
        append("ZillowOfferUpsellTreatment")
        append(')')
    }

    /**
     * see [JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): ZillowOfferUpsellTreatment? {
        var eligibleLeadTypes: List<String>? = null
        var entryActionLinks: List<EntryActionLink>? = null
        var isEligibleZOFullCriteria: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 with the unmatched name left unconsumed;
            // a repeated name overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> eligibleLeadTypes = nullableListOfStringAdapter.fromJson(reader)
                1 -> entryActionLinks = nullableListOfEntryActionLinkAdapter.fromJson(reader)
                2 -> isEligibleZOFullCriteria = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown value whole, including nested objects and
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZillowOfferUpsellTreatment(eligibleLeadTypes, entryActionLinks, isEligibleZOFullCriteria)
    }

    /**
     * see [JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: ZillowOfferUpsellTreatment?) {
        // Callers that must write null wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligibleLeadTypes")
        nullableListOfStringAdapter.toJson(writer, value_.eligibleLeadTypes)
        writer.name("entryActionLinks")
        nullableListOfEntryActionLinkAdapter.toJson(writer, value_.entryActionLinks)
        writer.name("isEligibleZOFullCriteria")
        nullableBooleanAdapter.toJson(writer, value_.isEligibleZOFullCriteria)
        writer.endObject()
    }
}
