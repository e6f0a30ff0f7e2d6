/*
 * Converts ContactFromProperty to and from a JSON object with seven keys. fromJson matches each
 * name against the option list and hands the value to the adapter for that field's type. It builds
 * the object once the closing brace is read; unknown keys are skipped and absent keys stay null.
 * Nested values go through adapters for ContactFormRenderData, ContactFormAddress and
 * ContactFormPropertyListingSubType, all taken from the same Moshi instance. toJson writes all
 * seven keys in the option list's order.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFromPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFromProperty>() {
    /**
     * Each name's index here is its branch number in fromJson. For example, hdpUrl is index 5, so
     * its value lands in the local hdpUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactFormRenderData",
            "address", "price", "homeType", "zpid", "hdpUrl", "listing_sub_type")

    private val nullableContactFormRenderDataAdapter: JsonAdapter<ContactFormRenderData?> =
            moshi.adapter(ContactFormRenderData::class.java, emptySet(), "renderData")

    private val nullableContactFormAddressAdapter: JsonAdapter<ContactFormAddress?> =
            moshi.adapter(ContactFormAddress::class.java, emptySet(), "address")

    /**
     * Shared by price and zpid. A JSON number that is not a whole value within Int range makes the
     * read fail instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    /**
     * Shared by homeType and hdpUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "homeType")

    private val nullableContactFormPropertyListingSubTypeAdapter: JsonAdapter<ContactFormPropertyListingSubType?> =
            moshi.adapter(ContactFormPropertyListingSubType::class.java, emptySet(),
            "listingSubType")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContactFromProperty").append(')')
    }

    /**
     * For {"price": 350000, "extra": true}, price becomes 350000 and extra matches no option, so
     * it is skipped. The other six fields stay null.
     */
    override fun fromJson(reader: JsonReader): ContactFromProperty {
        var renderData: ContactFormRenderData? = null
        var address: ContactFormAddress? = null
        var price: Int? = null
        var homeType: String? = null
        var zpid: Int? = null
        var hdpUrl: String? = null
        var listingSubType: ContactFormPropertyListingSubType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> renderData = nullableContactFormRenderDataAdapter.fromJson(reader)
                1 -> address = nullableContactFormAddressAdapter.fromJson(reader)
                2 -> price = nullableIntAdapter.fromJson(reader)
                3 -> homeType = nullableStringAdapter.fromJson(reader)
                4 -> zpid = nullableIntAdapter.fromJson(reader)
                5 -> hdpUrl = nullableStringAdapter.fromJson(reader)
                6 -> listingSubType =
                        nullableContactFormPropertyListingSubTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local names follow the JSON keys, and hdpUrl is handed over as hdpUrlPath.
        return ContactFromProperty(
                renderData = renderData,
                address = address,
                price = price,
                homeType = homeType,
                zpid = zpid,
                hdpUrlPath = hdpUrl,
                listingSubType = listingSubType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFromProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to their adapters. Whether a key with a null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("contactFormRenderData")
        nullableContactFormRenderDataAdapter.toJson(writer, value_.renderData)
        writer.name("address")
        nullableContactFormAddressAdapter.toJson(writer, value_.address)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("homeType")
        nullableStringAdapter.toJson(writer, value_.homeType)
        writer.name("zpid")
        nullableIntAdapter.toJson(writer, value_.zpid)
        writer.name("hdpUrl")
        nullableStringAdapter.toJson(writer, value_.hdpUrlPath)
        writer.name("listing_sub_type")
        nullableContactFormPropertyListingSubTypeAdapter.toJson(writer, value_.listingSubType)
        writer.endObject()
    }
}
