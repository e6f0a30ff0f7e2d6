/*
 * Converts one Property object of the PersonalizedShoppingQuery response between JSON and its
 * model. fromJson walks the object's keys once, sending each known key by its index in
 * RESPONSE_NAMES to a scalar, enum or nested-object adapter. It then rewinds the reader so the
 * BathroomCountFragment adapter can read its own fields from the same object. Nested objects such
 * as PrimaryPhoto go to sibling adapters wrapped with obj() and nullable(). toJson writes every
 * listed key in order, then lets the fragment adapter add its fields to that same flat object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PSLHomeType_ResponseAdapter

object `PersonalizedShoppingQuery_ResponseAdapter$Property` : Adapter<PersonalizedShoppingQuery.Property> {
  /**
   * Positions here are the case numbers in fromJson's when, so inserting or reordering a name
   * without renumbering the branches sends values to the wrong variable. For example, "price" is
   * at 4 and "lotArea" at 25.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "daysOnZillow",
    "currencyType",
    "enrichment",
    "price",
    "bedroomCount",
    "bathroomCount",
    "livingArea",
    "homeStatus",
    "formattedAddress",
    "address",
    "homeType",
    "zpid",
    "buildingId",
    "title",
    "hasVideos",
    "hasVRModel",
    "hasApprovedThirdPartyVirtualTourUrl",
    "primaryPhoto",
    "thirdPartyPhotos",
    "propertyResultRules",
    "agent",
    "secondsOnZillow",
    "rental",
    "yearBuilt",
    "lotArea"
  )

  /**
   * Every local starts null and is set only if its key appears, and a key seen twice keeps its
   * last value. Given {"__typename":"X","zpid":"7","price":null}, selectName returns 0, 12, 4,
   * then -1, so only __typename and zpid end up non-null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Property {
    var __typename: String? = null
    var _daysOnZillow: Int? = null
    var _currencyType: CurrencyType? = null
    var _enrichment: PersonalizedShoppingQuery.Enrichment? = null
    var _price: PersonalizedShoppingQuery.Price? = null
    var _bedroomCount: Int? = null
    var _bathroomCount: Double? = null
    var _livingArea: PersonalizedShoppingQuery.LivingArea? = null
    var _homeStatus: PersonalizedShoppingQuery.HomeStatus? = null
    var _formattedAddress: PersonalizedShoppingQuery.FormattedAddress? = null
    var _address: PersonalizedShoppingQuery.Address? = null
    var _homeType: PSLHomeType? = null
    var _zpid: String? = null
    var _buildingId: String? = null
    var _title: String? = null
    var _hasVideos: Boolean? = null
    var _hasVRModel: Boolean? = null
    var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
    var _primaryPhoto: PersonalizedShoppingQuery.PrimaryPhoto? = null
    var _thirdPartyPhotos: PersonalizedShoppingQuery.ThirdPartyPhotos? = null
    var _propertyResultRules: PersonalizedShoppingQuery.PropertyResultRules? = null
    var _agent: PersonalizedShoppingQuery.Agent? = null
    var _secondsOnZillow: Any? = null
    var _rental: PersonalizedShoppingQuery.Rental? = null
    var _yearBuilt: Int? = null
    var _lotArea: PersonalizedShoppingQuery.LotArea? = null
    // selectName returns the index of the next listed key and skips the values of unlisted keys.
    // When the object has no keys left it returns -1, which reaches else and leaves the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename, and zpid at 12, go through StringAdapter rather than a Nullable adapter, so
        // a JSON null under either key is not accepted as a null value.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Enum-typed keys, here currencyType and homeType at 11, use their type adapters wrapped
        // in nullable(), so JSON null becomes a null enum value.
        2 -> _currencyType =
            CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj() reads a nested JSON object with the sibling adapter, and nullable() first checks
        // for JSON null. Every nested field below uses the same pairing.
        3 -> _enrichment =
            `PersonalizedShoppingQuery_ResponseAdapter$Enrichment`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        4 -> _price =
            `PersonalizedShoppingQuery_ResponseAdapter$Price`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        5 -> _bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // bathroomCount is read as a Double, so a value such as 2.5 is kept as is; bedroomCount
        // just above is an Int.
        6 -> _bathroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> _livingArea =
            `PersonalizedShoppingQuery_ResponseAdapter$LivingArea`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        8 -> _homeStatus =
            `PersonalizedShoppingQuery_ResponseAdapter$HomeStatus`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        9 -> _formattedAddress =
            `PersonalizedShoppingQuery_ResponseAdapter$FormattedAddress`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        10 -> _address =
            `PersonalizedShoppingQuery_ResponseAdapter$Address`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        11 -> _homeType = PSLHomeType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        12 -> _zpid = StringAdapter.fromJson(reader, customScalarAdapters)
        13 -> _buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> _hasVideos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        16 -> _hasVRModel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        17 -> _hasApprovedThirdPartyVirtualTourUrl =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        18 -> _primaryPhoto =
            `PersonalizedShoppingQuery_ResponseAdapter$PrimaryPhoto`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        19 -> _thirdPartyPhotos =
            `PersonalizedShoppingQuery_ResponseAdapter$ThirdPartyPhotos`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        // PropertyResultRules and Rental, at 20 and 23, are referenced by bare name instead of a
        // backquoted sibling name. They are still wrapped and read the same way as the other
        // nested objects.
        20 -> _propertyResultRules =
            PropertyResultRules.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        21 -> _agent =
            `PersonalizedShoppingQuery_ResponseAdapter$Agent`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter keeps whatever JSON value sits under key 22, whether number, string,
        // list or map, as an untyped Any? without conversion.
        22 -> _secondsOnZillow = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        23 -> _rental =
            Rental.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        24 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        25 -> _lotArea =
            `PersonalizedShoppingQuery_ResponseAdapter$LotArea`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object, so start over from its beginning
    reader.rewind()
    // The result becomes the separate bathroomCountFragment value. It does not depend on the
    // bathroomCount local read in the loop.
    val _bathroomCountFragment =
        BathroomCountFragmentImpl_ResponseAdapter.BathroomCountFragment.fromJson(reader,
        customScalarAdapters)

    // The !! on __typename and zpid throws a NullPointerException if either key never appeared.
    // Both are therefore required in every Property object, and all other fields may stay null.
    return PersonalizedShoppingQuery.Property(
      __typename = __typename!!,
      daysOnZillow = _daysOnZillow,
      currencyType = _currencyType,
      enrichment = _enrichment,
      price = _price,
      bedroomCount = _bedroomCount,
      bathroomCount = _bathroomCount,
      livingArea = _livingArea,
      homeStatus = _homeStatus,
      formattedAddress = _formattedAddress,
      address = _address,
      homeType = _homeType,
      zpid = _zpid!!,
      buildingId = _buildingId,
      title = _title,
      hasVideos = _hasVideos,
      hasVRModel = _hasVRModel,
      hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
      primaryPhoto = _primaryPhoto,
      thirdPartyPhotos = _thirdPartyPhotos,
      propertyResultRules = _propertyResultRules,
      agent = _agent,
      secondsOnZillow = _secondsOnZillow,
      rental = _rental,
      yearBuilt = _yearBuilt,
      lotArea = _lotArea,
      bathroomCountFragment = _bathroomCountFragment
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order, and each is written even when its value is null. The
   * output therefore always carries all 26 listed keys plus the fragment's fields.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedShoppingQuery.Property,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("daysOnZillow")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
    writer.name("currencyType")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.currencyType)
    writer.name("enrichment")
    `PersonalizedShoppingQuery_ResponseAdapter$Enrichment`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.enrichment)
    writer.name("price")
    `PersonalizedShoppingQuery_ResponseAdapter$Price`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.price)
    writer.name("bedroomCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)
    writer.name("bathroomCount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomCount)
    writer.name("livingArea")
    `PersonalizedShoppingQuery_ResponseAdapter$LivingArea`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.livingArea)
    writer.name("homeStatus")
    `PersonalizedShoppingQuery_ResponseAdapter$HomeStatus`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.homeStatus)
    writer.name("formattedAddress")
    `PersonalizedShoppingQuery_ResponseAdapter$FormattedAddress`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.formattedAddress)
    writer.name("address")
    `PersonalizedShoppingQuery_ResponseAdapter$Address`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.address)
    writer.name("homeType")
    PSLHomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.homeType)
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("buildingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("hasVideos")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideos)
    writer.name("hasVRModel")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVRModel)
    writer.name("hasApprovedThirdPartyVirtualTourUrl")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasApprovedThirdPartyVirtualTourUrl)
    writer.name("primaryPhoto")
    `PersonalizedShoppingQuery_ResponseAdapter$PrimaryPhoto`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)
    writer.name("thirdPartyPhotos")
    `PersonalizedShoppingQuery_ResponseAdapter$ThirdPartyPhotos`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.thirdPartyPhotos)
    writer.name("propertyResultRules")
    PropertyResultRules.obj()
        .nullable().toJson(writer, customScalarAdapters, value.propertyResultRules)
    writer.name("agent")
    `PersonalizedShoppingQuery_ResponseAdapter$Agent`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.agent)
    writer.name("secondsOnZillow")
    // The untyped value read for key 22 is written back through the same NullableAnyAdapter.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.secondsOnZillow)
    writer.name("rental")
    Rental.obj()
        .nullable().toJson(writer, customScalarAdapters, value.rental)
    writer.name("yearBuilt")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
    writer.name("lotArea")
    `PersonalizedShoppingQuery_ResponseAdapter$LotArea`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.lotArea)
    // No name() call comes before this, so the fragment's fields go into the Property object being
    // written, not under a nested key. This mirrors how fromJson read them from that same object.
    BathroomCountFragmentImpl_ResponseAdapter.BathroomCountFragment.toJson(writer,
        customScalarAdapters, value.bathroomCountFragment)
  }
}
