/*
 * Maps a rental contact's JSON object to RentalListingOwnerContact and back, under the same
 * property names. Three shared nullable adapters read and write the values: one for the six
 * strings, one for the rating as Double and one for the review count as Int. fromJson starts every
 * property at null and fills it only when its key appears, so a sparse or even empty object still
 * yields an instance. toJson visits all eight names in declaration order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RentalListingOwnerContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentalListingOwnerContact>() {
    /**
     * Index i in this list is branch i in fromJson, from 0 for displayName to 7 for reviewsUrl.
     * Adding a property means appending its name here and adding a matching branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "businessName", "phoneNumber", "photoUrl", "agentBadgeType", "ratingAverage", "reviewsReceivedCount", "reviewsUrl")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val doubleNullableAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ratingAverage")

    private val intNullableAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "reviewsReceivedCount")

    override fun toString(): String = "GeneratedJsonAdapter(RentalListingOwnerContact)"

    override fun fromJson(reader: JsonReader): RentalListingOwnerContact {
        var displayName: String? = null
        var businessName: String? = null
        var phoneNumber: String? = null
        var photoUrl: String? = null
        var agentBadgeType: String? = null
        var ratingAverage: Double? = null
        var reviewsReceivedCount: Int? = null
        var reviewsUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = stringNullableAdapter.fromJson(reader)
                1 -> businessName = stringNullableAdapter.fromJson(reader)
                2 -> phoneNumber = stringNullableAdapter.fromJson(reader)
                3 -> photoUrl = stringNullableAdapter.fromJson(reader)
                4 -> agentBadgeType = stringNullableAdapter.fromJson(reader)
                // The Double adapter also accepts an integer literal, so a rating of 4 reads as
                // 4.0.
                5 -> ratingAverage = doubleNullableAdapter.fromJson(reader)
                // A count that is not a whole number, such as 12.5, fails with a JsonDataException
                // and is not rounded.
                6 -> reviewsReceivedCount = intNullableAdapter.fromJson(reader)
                7 -> reviewsUrl = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName must run
                    // first. skipValue then drops the whole value, nested objects and arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RentalListingOwnerContact(
            displayName = displayName,
            businessName = businessName,
            phoneNumber = phoneNumber,
            photoUrl = photoUrl,
            agentBadgeType = agentBadgeType,
            ratingAverage = ratingAverage,
            reviewsReceivedCount = reviewsReceivedCount,
            reviewsUrl = reviewsUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: RentalListingOwnerContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each null property is passed on as a null value. JsonWriter drops that name and its null
        // together unless serializeNulls is set, so the output can hold fewer than eight keys.
        writer.beginObject()
        writer.name("displayName")
        stringNullableAdapter.toJson(writer, value_.displayName)
        writer.name("businessName")
        stringNullableAdapter.toJson(writer, value_.businessName)
        writer.name("phoneNumber")
        stringNullableAdapter.toJson(writer, value_.phoneNumber)
        writer.name("photoUrl")
        stringNullableAdapter.toJson(writer, value_.photoUrl)
        writer.name("agentBadgeType")
        stringNullableAdapter.toJson(writer, value_.agentBadgeType)
        writer.name("ratingAverage")
        doubleNullableAdapter.toJson(writer, value_.ratingAverage)
        writer.name("reviewsReceivedCount")
        intNullableAdapter.toJson(writer, value_.reviewsReceivedCount)
        writer.name("reviewsUrl")
        stringNullableAdapter.toJson(writer, value_.reviewsUrl)
        writer.endObject()
    }
}
