/*
 * Converts the building object of a PersonalizedShoppingQuery response between JSON and the
 * PersonalizedShoppingQuery.Building model, in both directions. fromJson walks the keys of an
 * already opened JSON object and matches each one against RESPONSE_NAMES. It hands each value to a
 * scalar, enum or nested-object adapter and collects the results in local variables, which become
 * the constructor arguments. toJson does the reverse, emitting one name and one value per field in
 * the same order as RESPONSE_NAMES. Opening and closing the surrounding object is left to the
 * caller, for example through obj(), so both methods deal only with the fields inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunitySubType_ResponseAdapter

object PersonalizedShoppingQuery_ResponseAdapter_Building : Adapter<PersonalizedShoppingQuery.Building> {
    /**
     * Position in this list is the index that selectName returns, and the when branches in
     * fromJson are keyed by that index: buildingName is 0, latitude is 10 and bestGuessTimezone is
     * 33. If a name is inserted, removed or reordered without renumbering the branches, values go
     * to the wrong variable and are decoded with the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingName", "bdpUrl", "zpid", "lotId", "buildingNativeAppsUrl", "fullAddress", "streetAddress", "city", "state", "zipcode", "latitude", "longitude", "buildingPhoneNumber", "listingFeatureType", "buildingType", "isSeniorHousing", "isStudentHousing", "isLowIncome", "isWaitlisted", "photoCount", "bestMatchedUnit", "ppcLink", "reviewsInfo", "contactInfo", "floorPlans", "thirdPartyVirtualTours", "isInstantTourEnabled", "amenitiesVRModels", "isSavedByCurrentSignedInUser", "communitySubType", "specialOffers", "rentalUnitsSummary", "isLandlordLiaisonProgram", "bestGuessTimezone")

    /**
     * Reads the fields of one building object. The reader must already be positioned inside the
     * object, because no beginObject or endObject call is made here. The model is built only after
     * the loop ends, so the fields may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Building {
        // Every field starts as null, so a key missing from the response yields null in the model
        // rather than an error. If a key appears twice, the last value read wins, because each
        // branch simply reassigns its variable.
        var _buildingName: String? = null
        var _bdpUrl: String? = null
        var _zpid: String? = null
        var _lotId: String? = null
        var _buildingNativeAppsUrl: String? = null
        var _fullAddress: String? = null
        var _streetAddress: String? = null
        var _city: String? = null
        var _state: String? = null
        var _zipcode: String? = null
        var _latitude: Double? = null
        var _longitude: Double? = null
        var _buildingPhoneNumber: String? = null
        var _listingFeatureType: String? = null
        var _buildingType: BuildingType? = null
        var _isSeniorHousing: Boolean? = null
        var _isStudentHousing: Boolean? = null
        var _isLowIncome: Boolean? = null
        var _isWaitlisted: Boolean? = null
        var _photoCount: Int? = null
        var _bestMatchedUnit: PersonalizedShoppingQuery.BestMatchedUnit? = null
        var _ppcLink: PersonalizedShoppingQuery.PpcLink? = null
        var _reviewsInfo: PersonalizedShoppingQuery.ReviewsInfo? = null
        var _contactInfo: PersonalizedShoppingQuery.ContactInfo? = null
        var _floorPlans: List<PersonalizedShoppingQuery.FloorPlan>? = null
        var _thirdPartyVirtualTours: List<PersonalizedShoppingQuery.ThirdPartyVirtualTour1>? = null
        var _isInstantTourEnabled: Boolean? = null
        var _amenitiesVRModels: List<PersonalizedShoppingQuery.AmenitiesVRModel>? = null
        var _isSavedByCurrentSignedInUser: Boolean? = null
        var _communitySubType: CommunitySubType? = null
        var _specialOffers: List<PersonalizedShoppingQuery.SpecialOffer>? = null
        var _rentalUnitsSummary: PersonalizedShoppingQuery.RentalUnitsSummary? = null
        var _isLandlordLiaisonProgram: Boolean? = null
        var _bestGuessTimezone: String? = null
        // Each pass consumes one name and its value, and the else branch is the only way out of
        // the loop.
        while (true) {
            // selectName gives the index of the current key in RESPONSE_NAMES. Any other result,
            // such as when no further matching name remains in the object, falls to the else
            // branch and stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _buildingNativeAppsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _fullAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // latitude and longitude go through the Double adapter, so a JSON number arrives
                // as a Double, while a null or absent coordinate stays null.
                10 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                11 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                12 -> _buildingPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> _listingFeatureType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // buildingType and communitySubType are enums read through their own type
                // adapters. They are wrapped in nullable() so that a JSON null becomes a null enum
                // instead of being passed to the enum adapter.
                14 -> _buildingType = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                15 -> _isSeniorHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                16 -> _isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                17 -> _isLowIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> _isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> _photoCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects use obj() to open and close the child JSON object around the
                // child adapter's field loop, and nullable() to accept a JSON null.
                // bestMatchedUnit, ppcLink, reviewsInfo, contactInfo and rentalUnitsSummary all
                // follow this pattern.
                20 -> _bestMatchedUnit = `PersonalizedShoppingQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().fromJson(reader, customScalarAdapters)
                21 -> _ppcLink = PersonalizedShoppingQuery_ResponseAdapter_PpcLink.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> _reviewsInfo = ReviewsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                23 -> _contactInfo = PersonalizedShoppingQuery_ResponseAdapter_ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                // The adapter chain reads right to left. The outer nullable() allows the whole
                // array to be null, list() reads the array, and the inner nullable() allows
                // individual null entries. So [null, {...}] gives a one-item list (null entries
                // are dropped), and an empty array gives an empty list, not null.
                24 -> _floorPlans = `PersonalizedShoppingQuery_ResponseAdapter$FloorPlan`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                // Unlike floorPlans, this chain has no inner nullable(), so the array itself may
                // be null but each entry must be an object, and no filterNotNull step follows.
                // amenitiesVRModels and specialOffers are read with the same chain.
                25 -> _thirdPartyVirtualTours = PersonalizedShoppingQuery_ResponseAdapter_ThirdPartyVirtualTour1.obj().list().nullable().fromJson(reader, customScalarAdapters)
                26 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> _amenitiesVRModels = `PersonalizedShoppingQuery_ResponseAdapter$AmenitiesVRModel`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                28 -> _isSavedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                29 -> _communitySubType = CommunitySubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                30 -> _specialOffers = PersonalizedShoppingQuery_ResponseAdapter_SpecialOffer.obj().list().nullable().fromJson(reader, customScalarAdapters)
                31 -> _rentalUnitsSummary = RentalUnitsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
                32 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                33 -> _bestGuessTimezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All 34 values are passed by name, so the argument order does not depend on the order of
        // RESPONSE_NAMES or of the when branches.
        return PersonalizedShoppingQuery.Building(
            buildingName = _buildingName,
            bdpUrl = _bdpUrl,
            zpid = _zpid,
            lotId = _lotId,
            buildingNativeAppsUrl = _buildingNativeAppsUrl,
            fullAddress = _fullAddress,
            streetAddress = _streetAddress,
            city = _city,
            state = _state,
            zipcode = _zipcode,
            latitude = _latitude,
            longitude = _longitude,
            buildingPhoneNumber = _buildingPhoneNumber,
            listingFeatureType = _listingFeatureType,
            buildingType = _buildingType,
            isSeniorHousing = _isSeniorHousing,
            isStudentHousing = _isStudentHousing,
            isLowIncome = _isLowIncome,
            isWaitlisted = _isWaitlisted,
            photoCount = _photoCount,
            bestMatchedUnit = _bestMatchedUnit,
            ppcLink = _ppcLink,
            reviewsInfo = _reviewsInfo,
            contactInfo = _contactInfo,
            floorPlans = _floorPlans,
            thirdPartyVirtualTours = _thirdPartyVirtualTours,
            isInstantTourEnabled = _isInstantTourEnabled,
            amenitiesVRModels = _amenitiesVRModels,
            isSavedByCurrentSignedInUser = _isSavedByCurrentSignedInUser,
            communitySubType = _communitySubType,
            specialOffers = _specialOffers,
            rentalUnitsSummary = _rentalUnitsSummary,
            isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
            bestGuessTimezone = _bestGuessTimezone
        )
    }

    /**
     * Writes the building's fields into a JSON object that the caller has already opened, one name
     * followed by one value each. Null properties are written as JSON null rather than skipped, so
     * the output always carries all 34 keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Building) {
        writer.name("buildingName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
        writer.name("bdpUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)
        writer.name("zpid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        writer.name("lotId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
        writer.name("buildingNativeAppsUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingNativeAppsUrl)
        writer.name("fullAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAddress)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("zipcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("buildingPhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingPhoneNumber)
        writer.name("listingFeatureType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingFeatureType)
        writer.name("buildingType")
        // Writing also goes through nullable(), so a null buildingType is emitted as JSON null and
        // never reaches the enum adapter.
        BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)
        writer.name("isSeniorHousing")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)
        writer.name("isStudentHousing")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)
        writer.name("isLowIncome")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLowIncome)
        writer.name("isWaitlisted")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
        writer.name("photoCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.photoCount)
        writer.name("bestMatchedUnit")
        `PersonalizedShoppingQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().toJson(writer, customScalarAdapters, value.bestMatchedUnit)
        writer.name("ppcLink")
        PersonalizedShoppingQuery_ResponseAdapter_PpcLink.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)
        writer.name("reviewsInfo")
        ReviewsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsInfo)
        writer.name("contactInfo")
        PersonalizedShoppingQuery_ResponseAdapter_ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
        writer.name("floorPlans")
        // Because fromJson has already dropped null entries from floorPlans, a list that is read
        // and then written back holds only objects. For example, [null, {...}] read earlier comes
        // out as [{...}].
        `PersonalizedShoppingQuery_ResponseAdapter$FloorPlan`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
        writer.name("thirdPartyVirtualTours")
        // Entries of thirdPartyVirtualTours are non-null in the model, so each one is written as a
        // JSON object, and a null list becomes JSON null.
        PersonalizedShoppingQuery_ResponseAdapter_ThirdPartyVirtualTour1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTours)
        writer.name("isInstantTourEnabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
        writer.name("amenitiesVRModels")
        `PersonalizedShoppingQuery_ResponseAdapter$AmenitiesVRModel`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenitiesVRModels)
        writer.name("isSavedByCurrentSignedInUser")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSavedByCurrentSignedInUser)
        writer.name("communitySubType")
        CommunitySubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.communitySubType)
        writer.name("specialOffers")
        PersonalizedShoppingQuery_ResponseAdapter_SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
        writer.name("rentalUnitsSummary")
        RentalUnitsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalUnitsSummary)
        writer.name("isLandlordLiaisonProgram")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
        writer.name("bestGuessTimezone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bestGuessTimezone)
    }
}
