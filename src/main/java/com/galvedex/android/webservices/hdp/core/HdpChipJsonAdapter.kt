/*
 * Converts HdpChip to and from JSON: the chip's prices, fact lists, status and address lines.
 * fromJson assigns each known key to a local, skips the rest and builds HdpChip after the object
 * closes, so any key may be absent and read as null. toJson writes all six keys in one fixed
 * order. HdpChip.toString builds a new Moshi and runs this toJson, so that string follows the key
 * order written here.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HdpChipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HdpChip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mainPrice", "priceChange", "quickFacts", "additionalFacts", "status", "location")

    /**
     * Shared by mainPrice and priceChange; each call reads one whole ChipElement object through
     * the adapter Moshi supplies.
     */
    private val chipElementNullableAdapter: JsonAdapter<ChipElement?> =
        moshi.adapter(ChipElement::class.java, emptySet(), "mainPrice")

    /**
     * Uses a parameterized List<ChipElement> type because List::class alone carries no element
     * type; quickFacts and additionalFacts both use it.
     */
    private val listOfChipElementNullableAdapter: JsonAdapter<List<ChipElement>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChipElement::class.java), emptySet(), "quickFacts")

    private val responsiveStringNullableAdapter: JsonAdapter<ResponsiveString?> =
        moshi.adapter(ResponsiveString::class.java, emptySet(), "status")

    /**
     * Built from the same List<ResponsiveString> Java type; the nullable element type exists only
     * on the Kotlin side.
     */
    private val listOfResponsiveStringNullableNullableAdapter: JsonAdapter<List<ResponsiveString?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponsiveString::class.java), emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(HdpChip)"

    override fun fromJson(reader: JsonReader): HdpChip {
        var mainPrice: ChipElement? = null
        var priceChange: ChipElement? = null
        var quickFacts: List<ChipElement>? = null
        var additionalFacts: List<ChipElement>? = null
        var status: ResponsiveString? = null
        var location: List<ResponsiveString?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainPrice = chipElementNullableAdapter.fromJson(reader)
                1 -> priceChange = chipElementNullableAdapter.fromJson(reader)
                // A JSON array becomes a list in its original order; an empty array gives an empty
                // list, which differs from the null an absent key leaves.
                2 -> quickFacts = listOfChipElementNullableAdapter.fromJson(reader)
                3 -> additionalFacts = listOfChipElementNullableAdapter.fromJson(reader)
                4 -> status = responsiveStringNullableAdapter.fromJson(reader)
                5 -> location = listOfResponsiveStringNullableNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HdpChip(
            mainPrice = mainPrice,
            priceChange = priceChange,
            quickFacts = quickFacts,
            additionalFacts = additionalFacts,
            status = status,
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: HdpChip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A HdpChip with every field null still goes through all six names, and each gets a JSON
        // null, which the writer drops along with its name unless it serializes nulls.
        writer.beginObject()
        writer.name("mainPrice")
        chipElementNullableAdapter.toJson(writer, value_.mainPrice)
        writer.name("priceChange")
        chipElementNullableAdapter.toJson(writer, value_.priceChange)
        writer.name("quickFacts")
        listOfChipElementNullableAdapter.toJson(writer, value_.quickFacts)
        writer.name("additionalFacts")
        listOfChipElementNullableAdapter.toJson(writer, value_.additionalFacts)
        writer.name("status")
        responsiveStringNullableAdapter.toJson(writer, value_.status)
        writer.name("location")
        listOfResponsiveStringNullableNullableAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
