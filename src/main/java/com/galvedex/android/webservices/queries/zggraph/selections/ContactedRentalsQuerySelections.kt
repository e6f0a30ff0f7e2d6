/*
 * Describes, as a tree of Apollo compiled selections, every field the contacted-rentals query
 * reads from the response. Each private list is the sub-selection of one object field, and lists
 * nest by reference. The public __root holds the two top-level fields, rhViewer and
 * contactedRentalsPageData. From there the tree runs down to the per-card list and on into modal,
 * property and building details. No field in this tree is wrapped with notNull, so every value,
 * object and list here is nullable, and a missing branch does not fail the parse.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAddress
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRental
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalPropertyCardDetailsModalAdditionalContent
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalPropertyCardDetailsModalData
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalsPageData
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.PriceRange
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RHViewer
import com.galvedex.android.webservices.queries.zggraph.type.RenterHubCardTag
import com.galvedex.android.webservices.queries.zggraph.type.RenterHubCta
import com.galvedex.android.webservices.queries.zggraph.type.ScheduledTour
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary
import com.galvedex.android.webservices.queries.zggraph.type.VL_Building
import com.galvedex.android.webservices.queries.zggraph.type.VL_Unit

/**
 * Holds only read-only properties, which Kotlin initializes top to bottom when the object is first
 * accessed. That is why each nested list is declared above the list that embeds it. Moving one
 * below its user would leave the reference uninitialized at the moment the parent list is built.
 */
object ContactedRentalsQuerySelections {
  /**
   * Sub-selection of rhViewer under __root. It has two nullable strings and no object fields, so
   * it is a leaf of the tree.
   */
  private val __rhViewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "screenName",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection for cardStatusTag on each contacted rental. Only tagText is requested, so that
   * is the only tag data that is parsed.
   */
  private val __cardStatusTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "tagText",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * RenterHubCta fields under cardClickAction. Several lists in this object carry these same four
   * scalars. Each one is bound to a different field path, so an edit to one list changes only that
   * path.
   */
  private val __cardClickAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * RenterHubCta fields for the modal's menuActions. Because the field's type is wrapped with
   * list(), this selection applies to every element. It differs from __menuActions1 in having no
   * requestPayload.
   */
  private val __menuActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sits one level deeper than most lists here. It is used for textLink inside
   * __modalAdditionalContent, which is in turn nested inside __cardDetailsModalData.
   */
  private val __textLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Mixes a scalar description with an object field. The object field textLink needs its own
   * selections, here __textLink, or none of its subfields would be requested.
   */
  private val __modalAdditionalContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "textLink",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __textLink
    )
    .build()
  )

  /**
   * Call-to-action fields for the modal's primary button. The content matches
   * __modalSecondaryAction, but as a separate list, a change here affects only modalPrimaryAction.
   */
  private val __modalPrimaryAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Call-to-action fields for the modal's secondary button. Only modalSecondaryAction points at
   * this list.
   */
  private val __modalSecondaryAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection for cardDetailsModalData, with nine fields. The date and timestamp are selected
   * as plain strings, not a date scalar, so they arrive unparsed. Four of the fields are objects
   * (menuActions, modalAdditionalContent and the two modal actions), and each of them points at a
   * list declared above.
   */
  private val __cardDetailsModalData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "availableDateString",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "lastUpdatedTimestamp",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "menuActions",
        type = RenterHubCta.type.list()
    )
     .selections( 
        selections = __menuActions
    )
    .build(),
    CompiledField.Builder(
        name = "modalAdditionalContent",
        type = ContactedRentalPropertyCardDetailsModalAdditionalContent.type
    )
     .selections( 
        selections = __modalAdditionalContent
    )
    .build(),
    CompiledField.Builder(
        name = "modalContent",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "modalMessageContent",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "modalPrimaryAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __modalPrimaryAction
    )
    .build(),
    CompiledField.Builder(
        name = "modalSecondaryAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __modalSecondaryAction
    )
    .build(),
    CompiledField.Builder(
        name = "modalTitle",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Call-to-action fields for the card's primary button. Only cardPrimaryAction in
   * __contactedRentals uses this list.
   */
  private val __cardPrimaryAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Call-to-action fields for the card's secondary button. Only cardSecondaryAction in
   * __contactedRentals uses this list.
   */
  private val __cardSecondaryAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Four bathroom counts from resoFacts, each selected as a nullable Int. The bathrooms field in
   * __gdpProperty is selected as a Float, so the two are read through different scalar types.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "bathroomsFull",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "bathroomsHalf",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "bathroomsOneQuarter",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "bathroomsThreeQuarter",
        type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Photo fields for gdpProperty.photos, applied to each element of that list. __photos1 holds the
   * same two fields for building.photos.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Address under gdpProperty, typed Address and using zipcode. The building's address in
   * __address1 has a different type, BuildingAddress, and selects postalCode instead.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "streetAddress",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "state",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "zipcode",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * There is no alias, so the name string must match the schema field exactly, underscores
   * included, for the response key to be found. Only the is_roomForRent flag is read.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "is_roomForRent",
        type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Fifteen fields of gdpProperty. Four of them are objects with sub-selections: resoFacts,
   * photos, address and listing_sub_type. homeStatus and homeType are enum types, so they take no
   * sub-selection. zpid here is a GraphQLInt, while building.zpid in __building is a GraphQLID, so
   * the same name is read as different scalar types on the two paths. streetAddress is requested
   * both here and inside address.
   */
  private val __gdpProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "price",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "zpid",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "bathrooms",
        type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
        name = "resoFacts",
        type = RESOFacts.type
    )
     .selections( 
        selections = __resoFacts
    )
    .build(),
    CompiledField.Builder(
        name = "bedrooms",
        type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
        name = "homeStatus",
        type = HomeStatus.type
    )
    .build(),
    CompiledField.Builder(
        name = "streetAddress",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "photos",
        type = Photo.type.list()
    )
     .selections( 
        selections = __photos
    )
    .build(),
    CompiledField.Builder(
        name = "livingAreaUnitsShort",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "livingAreaValue",
        type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
        name = "homeType",
        type = HomeType.type
    )
    .build(),
    CompiledField.Builder(
        name = "hiResImageLink",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "address",
        type = Address.type
    )
     .selections( 
        selections = __address
    )
    .build(),
    CompiledField.Builder(
        name = "providerListingID",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "listing_sub_type",
        type = ListingSubtype.type
    )
     .selections( 
        selections = __listing_sub_type
    )
    .build()
  )

  /**
   * menuActions on each contacted rental. It has the fields of __menuActions plus requestPayload.
   * The suffix keeps its name apart from __menuActions within this object.
   */
  private val __menuActions1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "requestPayload",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Address of a building, typed BuildingAddress. It selects postalCode where __address selects
   * zipcode.
   */
  private val __address1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "postalCode",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "state",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "streetAddress",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * contactInfo on the building. Only rentalApplicationsAcceptedType is read, as a nullable
   * string.
   */
  private val __contactInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "rentalApplicationsAcceptedType",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * bestMatchedUnit is a VL_Unit object, and only its propertyType string is requested.
   */
  private val __bestMatchedUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "propertyType",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * One min/max pair per element of bedOptionsPriceRanges. Both ends are nullable Ints, so an
   * element may arrive with either bound missing.
   */
  private val __bedOptionsPriceRanges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "min",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "max",
        type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Unit summary for a building. bedOptions is a list of Int scalars, so it takes no
   * sub-selection. bedOptionsPriceRanges is a list of PriceRange objects, so it needs
   * __bedOptionsPriceRanges for each element.
   */
  private val __rentalUnitsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "availableUnitCount",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "minPrice",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "maxPrice",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "minSqft",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "maxSqft",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "bedOptions",
        type = GraphQLInt.type.list()
    )
    .build(),
    CompiledField.Builder(
        name = "bedOptionsPriceRanges",
        type = PriceRange.type.list()
    )
     .selections( 
        selections = __bedOptionsPriceRanges
    )
    .build()
  )

  /**
   * Same two fields as __photos, applied to building.photos. It needs a distinct property name
   * because both lists live in this one object.
   */
  private val __photos1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * ppcLink on the building: a mobile flag plus path and text strings.
   */
  private val __ppcLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "mobile",
        type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
        name = "path",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Twelve fields of the building. zpid and lotId are GraphQLID, while buildingType and currency
   * are scalar-like types with no sub-selection. Six fields are objects, each wired to a list
   * above: address, contactInfo, bestMatchedUnit, rentalUnitsSummary, photos and ppcLink.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "zpid",
        type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
        name = "address",
        type = BuildingAddress.type
    )
     .selections( 
        selections = __address1
    )
    .build(),
    CompiledField.Builder(
        name = "bdpUrl",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "lotId",
        type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
        name = "buildingType",
        type = BuildingType.type
    )
    .build(),
    CompiledField.Builder(
        name = "contactInfo",
        type = ContactInfo.type
    )
     .selections( 
        selections = __contactInfo
    )
    .build(),
    CompiledField.Builder(
        name = "buildingName",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "bestMatchedUnit",
        type = VL_Unit.type
    )
     .selections( 
        selections = __bestMatchedUnit
    )
    .build(),
    CompiledField.Builder(
        name = "rentalUnitsSummary",
        type = UnitsSummary.type
    )
     .selections( 
        selections = __rentalUnitsSummary
    )
    .build(),
    CompiledField.Builder(
        name = "photos",
        type = Photo.type.list()
    )
     .selections( 
        selections = __photos1
    )
    .build(),
    CompiledField.Builder(
        name = "currency",
        type = CurrencyType.type
    )
    .build(),
    CompiledField.Builder(
        name = "ppcLink",
        type = PPCLink.type
    )
     .selections( 
        selections = __ppcLink
    )
    .build()
  )

  /**
   * instantTourData is a ScheduledTour object, and only tourId is read from it. The root sends
   * showInstantTour = true on contactedRentalsPageData, but this list only controls which subfield
   * is parsed.
   */
  private val __instantTourData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "tourId",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied to each element of contactedRentals, with thirteen fields per card. Four of them
   * (cardType, propertyId, propertyIdType, shouldAllowArchive) have no sub-selection. The other
   * nine are objects that reference the lists above. A card can carry both gdpProperty and
   * building. Since every field is nullable, either one may come back null without breaking the
   * rest of the card.
   */
  private val __contactedRentals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "cardStatusTag",
        type = RenterHubCardTag.type
    )
     .selections( 
        selections = __cardStatusTag
    )
    .build(),
    CompiledField.Builder(
        name = "cardClickAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __cardClickAction
    )
    .build(),
    CompiledField.Builder(
        name = "cardDetailsModalData",
        type = ContactedRentalPropertyCardDetailsModalData.type
    )
     .selections( 
        selections = __cardDetailsModalData
    )
    .build(),
    CompiledField.Builder(
        name = "cardPrimaryAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __cardPrimaryAction
    )
    .build(),
    CompiledField.Builder(
        name = "cardType",
        type = ContactedRentalCardType.type
    )
    .build(),
    CompiledField.Builder(
        name = "propertyId",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "propertyIdType",
        type = PropertyIdType.type
    )
    .build(),
    CompiledField.Builder(
        name = "shouldAllowArchive",
        type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
        name = "cardSecondaryAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __cardSecondaryAction
    )
    .build(),
    CompiledField.Builder(
        name = "gdpProperty",
        type = Property.type
    )
     .selections( 
        selections = __gdpProperty
    )
    .build(),
    CompiledField.Builder(
        name = "menuActions",
        type = RenterHubCta.type.list()
    )
     .selections( 
        selections = __menuActions1
    )
    .build(),
    CompiledField.Builder(
        name = "building",
        type = VL_Building.type
    )
     .selections( 
        selections = __building
    )
    .build(),
    CompiledField.Builder(
        name = "instantTourData",
        type = ScheduledTour.type
    )
     .selections( 
        selections = __instantTourData
    )
    .build()
  )

  /**
   * renterProfileModuleAction selects only action, text and url. Unlike the other RenterHubCta
   * lists here, it has no data field.
   */
  private val __renterProfileModuleAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * Body of contactedRentalsPageData. contactedRentals is a list type, so __contactedRentals is
   * applied per card. The other two fields are a flag and one call-to-action.
   */
  private val __contactedRentalsPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contactedRentals",
        type = ContactedRental.type.list()
    )
     .selections( 
        selections = __contactedRentals
    )
    .build(),
    CompiledField.Builder(
        name = "shouldShowAllApplicationLink",
        type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
        name = "renterProfileModuleAction",
        type = RenterHubCta.type
    )
     .selections( 
        selections = __renterProfileModuleAction
    )
    .build()
  )

  /**
   * Public entry point of the tree. Both arguments on contactedRentalsPageData are literals rather
   * than CompiledVariable values, so this query takes no variables. Apollo's normalized cache keys
   * this field by its name together with these argument values, so changing either literal changes
   * where the data is stored.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "rhViewer",
        type = RHViewer.type
    )
     .selections( 
        selections = __rhViewer
    )
    .build(),
    CompiledField.Builder(
        name = "contactedRentalsPageData",
        type = ContactedRentalsPageData.type
    )
     .arguments( 
        arguments = listOf(
            CompiledArgument.Builder(
                name = "showInstantTour",
                value = true
            )
            .build(),
            CompiledArgument.Builder(
                name = "useMock",
                value = false
            )
            .build()
        )
    )
     .selections( 
        selections = __contactedRentalsPageData
    )
    .build()
  )
}
