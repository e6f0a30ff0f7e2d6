/*
 * Converts the GdpProperty part of a ContactedRentalsQuery response between JSON and its Kotlin
 * model, in both directions. fromJson reads the fields of one already-opened JSON object in
 * whatever order they arrive, holding each in a local variable, and then builds a GdpProperty once
 * the names run out. Scalar fields go through Apollo's nullable scalar adapters. Enums go through
 * HomeStatus_ResponseAdapter and HomeType_ResponseAdapter. Nested objects go through sibling
 * ContactedRentalsQuery adapters wrapped with obj() and nullable(). toJson writes the same fifteen
 * names back in a fixed order, ending with listing_sub_type.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$GdpProperty` : Adapter<ContactedRentalsQuery.GdpProperty> {
    /**
     * The reader's selectName returns a position in this list, so the order here must match the
     * numbered branches of fromJson. "price" is 0 and "listing_sub_type" is 14. Inserting or
     * reordering a name without renumbering the branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("price", "zpid", "bathrooms", "resoFacts",
        "bedrooms", "homeStatus", "streetAddress", "photos", "livingAreaUnitsShort", "livingAreaValue",
        "homeType", "hiResImageLink", "address", "providerListingID", "listing_sub_type")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.GdpProperty {
        // Every field starts as null, so a name that never appears in the JSON yields null in the
        // result rather than an error. If a name appears twice, the later value overwrites the
        // earlier one.
        var price: Int? = null
        var zpid: Int? = null
        var bathrooms: Double? = null
        var resoFacts: ContactedRentalsQuery.ResoFacts? = null
        var bedrooms: Double? = null
        var homeStatus: HomeStatus? = null
        var streetAddress: String? = null
        var photos: List<ContactedRentalsQuery.Photo?>? = null
        var livingAreaUnitsShort: String? = null
        var livingAreaValue: Double? = null
        var homeType: HomeType? = null
        var hiResImageLink: String? = null
        var address: ContactedRentalsQuery.Address? = null
        var providerListingID: String? = null
        var listing_sub_type: ContactedRentalsQuery.Listing_sub_type? = null
        // Any selectName result outside 0 to 14 ends the loop, and the collected values are then
        // used. The loop itself never opens or closes the object; the caller or an obj() wrapper
        // must have positioned the reader inside it.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // obj() has the nested adapter handle the braces of the resoFacts object, and
                // nullable() lets a JSON null become a null field instead of being parsed as an
                // object.
                3 -> resoFacts = ContactedRentalsQuery_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Two nullable layers apply here. The inner one lets single elements be null, and
                // the outer one lets the whole list be null. For example, "photos": null gives
                // photos = null, while "photos": [{...}, null] gives a two-element list whose
                // second entry is null.
                7 -> photos = `ContactedRentalsQuery_ResponseAdapter$Photo`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                10 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> address = `ContactedRentalsQuery_ResponseAdapter$Address`.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> listing_sub_type = `ContactedRentalsQuery_ResponseAdapter$Listing_sub_type`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All fifteen values are passed by name, so the constructor argument order does not
        // matter. Still, any field added to GdpProperty must also be added here and to
        // RESPONSE_NAMES.
        return ContactedRentalsQuery.GdpProperty(
            price = price,
            zpid = zpid,
            bathrooms = bathrooms,
            resoFacts = resoFacts,
            bedrooms = bedrooms,
            homeStatus = homeStatus,
            streetAddress = streetAddress,
            photos = photos,
            livingAreaUnitsShort = livingAreaUnitsShort,
            livingAreaValue = livingAreaValue,
            homeType = homeType,
            hiResImageLink = hiResImageLink,
            address = address,
            providerListingID = providerListingID,
            listing_sub_type = listing_sub_type
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.GdpProperty) {
        // Each field is written as a name followed by its value, including nulls, which the
        // nullable adapters emit as JSON null. No begin or end of the object is written here, so a
        // wrapper such as obj() must supply the enclosing braces.
        writer.name("price")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("zpid")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
        writer.name("bathrooms")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
        writer.name("resoFacts")
        ContactedRentalsQuery_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters,
            value.resoFacts)
        writer.name("bedrooms")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
        writer.name("homeStatus")
        HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.homeStatus)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("photos")
        `ContactedRentalsQuery_ResponseAdapter$Photo`.obj().nullable().list().nullable().toJson(writer,
            customScalarAdapters, value.photos)
        writer.name("livingAreaUnitsShort")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
        writer.name("livingAreaValue")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
        writer.name("homeType")
        HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.homeType)
        writer.name("hiResImageLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
        writer.name("address")
        `ContactedRentalsQuery_ResponseAdapter$Address`.obj().nullable().toJson(writer, customScalarAdapters,
            value.address)
        writer.name("providerListingID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
        writer.name("listing_sub_type")
        `ContactedRentalsQuery_ResponseAdapter$Listing_sub_type`.obj().nullable().toJson(writer, customScalarAdapters,
            value.listing_sub_type)
    }
}
