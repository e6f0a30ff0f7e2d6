/*
 * Converts the contactInfo object of a PersonalizedShoppingQuery response to and from
 * PersonalizedShoppingQuery.ContactInfo, which holds three nullable strings and one nullable
 * boolean. fromJson matches keys by index against RESPONSE_NAMES inside an object the caller has
 * already opened. toJson writes the same four keys back in that order. The Building adapter
 * reaches this adapter through obj().nullable(), which handles the surrounding braces and a null
 * contactInfo.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object PersonalizedShoppingQuery_ResponseAdapter_ContactInfo : Adapter<PersonalizedShoppingQuery.ContactInfo> {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson, and isTrusted, at index 3, is the
     * only boolean.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contactType", "rentalApplicationsAcceptedType", "providerListingID", "isTrusted")

    /**
     * Absent keys leave their variable null, so an empty object {} gives a ContactInfo whose four
     * fields are all null. Any result from selectName other than 0 to 3 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.ContactInfo {
        var _contactType: String? = null
        var _rentalApplicationsAcceptedType: String? = null
        var _providerListingID: String? = null
        var _isTrusted: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedShoppingQuery.ContactInfo(
            contactType = _contactType,
            rentalApplicationsAcceptedType = _rentalApplicationsAcceptedType,
            providerListingID = _providerListingID,
            isTrusted = _isTrusted
        )
    }

    /**
     * Every field is written, with nulls as JSON null, so the object always has exactly these four
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.ContactInfo) {
        writer.name("contactType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)
        writer.name("rentalApplicationsAcceptedType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
        writer.name("providerListingID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
        writer.name("isTrusted")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }
}
