/*
 * Converts ContactFromProperty to and from a JSON object by hand. Field names are matched through
 * a prebuilt options table, and each value is delegated to a nullable adapter obtained from the
 * supplied Moshi instance. Two of these adapters are shared: the Int one serves price and zpid,
 * and the String one serves homeType and hdpUrl. Reading collects values into locals and builds
 * the object only after the closing brace. Writing emits the same seven names in the same order.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFromPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFromProperty>() {

    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contactFormRenderData",
        "address",
        "price",
        "homeType",
        "zpid",
        "hdpUrl",
        "listing_sub_type"
    )

    private val nullableContactFormRenderDataAdapter: JsonAdapter<ContactFormRenderData?> =
        moshi.adapter(
            ContactFormRenderData::class.java,
            emptySet(),
            "renderData"
        )

    private val nullableContactFormAddressAdapter: JsonAdapter<ContactFormAddress?> =
        moshi.adapter(
            ContactFormAddress::class.java,
            emptySet(),
            "address"
        )

    /**
     * Uses the boxed Integer type so a JSON null decodes to a null Int rather than failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "price"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "homeType"
        )

    private val nullableContactFormPropertyListingSubTypeAdapter: JsonAdapter<ContactFormPropertyListingSubType?> =
        moshi.adapter(
            ContactFormPropertyListingSubType::class.java,
            emptySet(),
            "listingSubType"
        )

    /**
     * Keys missing from the input leave their local at null. A duplicated key overwrites the
     * earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ContactFromProperty? {
        var renderData: ContactFormRenderData? = null
        var address: ContactFormAddress? = null
        var price: Int? = null
        var homeType: String? = null
        var zpid: Int? = null
        var hdpUrlPath: String? = null
        var listingSubType: ContactFormPropertyListingSubType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name it does not know.
            when (reader.selectName(options)) {
                0 -> renderData = nullableContactFormRenderDataAdapter.fromJson(reader)
                1 -> address = nullableContactFormAddressAdapter.fromJson(reader)
                2 -> price = nullableIntAdapter.fromJson(reader)
                3 -> homeType = nullableStringAdapter.fromJson(reader)
                4 -> zpid = nullableIntAdapter.fromJson(reader)
                5 -> hdpUrlPath = nullableStringAdapter.fromJson(reader)
                6 -> listingSubType = nullableContactFormPropertyListingSubTypeAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so extra server fields are ignored instead of breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader is positioned after this object for any enclosing
        // parser.
        reader.endObject()
        return ContactFromProperty(
            renderData = renderData,
            address = address,
            price = price,
            homeType = homeType,
            zpid = zpid,
            hdpUrlPath = hdpUrlPath,
            listingSubType = listingSubType
        )
    }

    /**
     * Rejects a null object itself, while null fields inside it are passed on to their nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ContactFromProperty?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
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

    /**
     * The capacity 41 equals the length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "ContactFromProperty" is 19, and ")" is 1.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ContactFromProperty")
            append(')')
        }
    }
}
