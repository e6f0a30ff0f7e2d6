/*
 * Describes, as a tree of Apollo Kotlin CompiledSelection lists, the fields fetched by a
 * personalizedShopping GraphQL query: shopper properties, each with a property result, a building
 * and per-user data. Only __root is public. Every private list is a nested selection set that its
 * parent field attaches with selections(), so the tree runs from __root through shopperProperty
 * down to leaf scalar fields. Arguments are fixed literals except allowedPropertyIdTypes, which is
 * a variable filled from the operation's variables. Three subtrees splice in selection lists taken
 * from fragment selection objects.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BathroomCountFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyTagFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SavedHomeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Agent
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.FormattedAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LastSale
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.LocalDate
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.PSLAddress
import com.galvedex.android.webservices.queries.zggraph.type.PSLEnrichment
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PSLMarketing
import com.galvedex.android.webservices.queries.zggraph.type.PSLRental
import com.galvedex.android.webservices.queries.zggraph.type.PSLRoomForRent
import com.galvedex.android.webservices.queries.zggraph.type.PSLRoommateDetails
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.Phone
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbum
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbums
import com.galvedex.android.webservices.queries.zggraph.type.PhotoLink
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.Price
import com.galvedex.android.webservices.queries.zggraph.type.PriceChange
import com.galvedex.android.webservices.queries.zggraph.type.PriceRange
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResult
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResultRules
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome
import com.galvedex.android.webservices.queries.zggraph.type.SizeWithUnits
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyPhotoLinks
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary
import com.galvedex.android.webservices.queries.zggraph.type.VL_Building
import com.galvedex.android.webservices.queries.zggraph.type.VL_BuildingFloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.VL_ReviewsInfo
import com.galvedex.android.webservices.queries.zggraph.type.VL_Unit

/**
 * A singleton whose properties are initialized in textual order on first access. Each child list
 * therefore sits above the list that nests it, because a parent initializer cannot read a child
 * declared below it before that child is set.
 */
@StabilityInferred(parameters = 0)
object PersonalizedShoppingQuerySelections {
  /**
   * Leaf set under enrichment.lastSale, holding only the sale date as a LocalDate scalar. No
   * notNull() wraps it, so the date may be null.
   */
  private val __lastSale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastSoldDate",
      type = LocalDate.type
    )
    .build()
  )

  /**
   * Selection for property.enrichment. It nests __lastSale, so the full path is enrichment, then
   * lastSale, then lastSoldDate.
   */
  private val __enrichment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastSale",
      type = LastSale.type
    )
    .selections(__lastSale)
    .build()
  )

  /**
   * Date of the latest price change, reached only through price.priceChange in __price.
   */
  private val __priceChange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceChangeDate",
      type = LocalDate.type
    )
    .build()
  )

  /**
   * Price block with rawPrice as an Int, a suffix string and the nested priceChange object. A null
   * priceChange only leaves its date absent; rawPrice and suffix are read independently of it.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rawPrice",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "priceChange",
      type = PriceChange.type
    )
    .selections(__priceChange)
    .build()
  )

  /**
   * Living-area size as a float plus its unit string. __lotArea has the same two fields but is a
   * separate list, so editing one does not change the other.
   */
  private val __livingArea: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "sizeUnits",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * First of two homeStatus selections in __property, holding the display status enum and two
   * contingency values, both typed ContingencyType.
   */
  private val __homeStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayStatus",
      type = DisplayStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "contingency",
      type = ContingencyType.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayContingency",
      type = ContingencyType.type
    )
    .build()
  )

  /**
   * Only the first address line is fetched from formattedAddress. City, state and postal code come
   * from the separate address field through __address.
   */
  private val __formattedAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "line1",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Locality parts of the structured address, all three nullable strings.
   */
  private val __address: List<CompiledSelection> = listOf(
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
      name = "postalCode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each photo link inside a primary-photo album contributes only its url.
   */
  private val __photoLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Per-album selection. photoLinks is typed [PhotoLink]!, so the list itself is required while
   * its entries may be null. treatment is read next to the links of each album.
   */
  private val __photoAlbums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoLinks",
      type = PhotoLink.type.list().notNull()
    )
    .selections(__photoLinks)
    .build(),
    CompiledField.Builder(
      name = "treatment",
      type = PhotoTreatment.type
    )
    .build()
  )

  /**
   * Selection for primaryPhoto: a required list of albums, each read with __photoAlbums. Three
   * treatment entries are passed as the field's argument in __property, and every album returned
   * uses this same nested set whatever the count.
   */
  private val __primaryPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoAlbums",
      type = PhotoAlbum.type.list().notNull()
    )
    .selections(__photoAlbums)
    .build()
  )

  /**
   * url of the satellite-view link. It is identical to __streetViewPhotoLink but kept as its own
   * list for its own parent field.
   */
  private val __satelliteViewPhotoLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * url of the street-view link, the only field read from it.
   */
  private val __streetViewPhotoLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Third-party photos: two PhotoLink fields with literal arguments and a plain metadata URL
   * string. The satellite link passes size and zoom, while the street link passes only size, so
   * their argument sets differ. In Apollo's normalized cache a field's arguments become part of
   * its key. For example, changing zoom from 19 to another value would store the satellite link
   * under a different key.
   */
  private val __thirdPartyPhotos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "satelliteViewPhotoLink",
      type = PhotoLink.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = mapOf<String, Any?>("horizontal" to 390, "vertical" to 260)
      )
      .build(),
      CompiledArgument.Builder(
        name = "zoom",
        value = 19
      )
      .build()
    ))
    .selections(__satelliteViewPhotoLink)
    .build(),
    CompiledField.Builder(
      name = "streetViewPhotoLink",
      type = PhotoLink.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = mapOf<String, Any?>("horizontal" to 390, "vertical" to 260)
      )
      .build()
    ))
    .selections(__streetViewPhotoLink)
    .build(),
    CompiledField.Builder(
      name = "streetViewMetadataUrl",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Broker phone, with the number and an optional extension as separate strings.
   */
  private val __brokerPhoneIfRequired: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same single url field as __photoLinks, used under providerLogoIfRequired.
   */
  private val __photoLinks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Album selection for the provider logo. It has the same shape as __photoAlbums: a required
   * photoLinks list plus treatment.
   */
  private val __providerLogoIfRequired: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoLinks",
      type = PhotoLink.type.list().notNull()
    )
    .selections(__photoLinks1)
    .build(),
    CompiledField.Builder(
      name = "treatment",
      type = PhotoTreatment.type
    )
    .build()
  )

  /**
   * Display rules for a property result: four canShow booleans, a commingling category enum, five
   * nullable strings, one ID, a nested broker phone and a provider logo list. Fields ending in
   * IfRequired are plain nullable scalars or objects in this selection; nothing here makes
   * fetching them conditional. providerLogoIfRequired alone carries an argument, a one-item
   * photoTreatments list.
   */
  private val __propertyResultRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canShowAddress",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "canShowOnMap",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "canShowAutomatedValuationDisplay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "canShowCroppedPhotos",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "comminglingCategory",
      type = ListingComminglingCategory.type
    )
    .build(),
    CompiledField.Builder(
      name = "builderNameIfRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "soldByOfficeNameIfRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mlsIdIfRequired",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "mlsNameIfRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mlsStatusIfRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "brokerNameIfRequired",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "brokerPhoneIfRequired",
      type = Phone.type
    )
    .selections(__brokerPhoneIfRequired)
    .build(),
    CompiledField.Builder(
      name = "providerLogoIfRequired",
      type = PhotoAlbum.type.list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "photoTreatments",
        value = listOf("ZILLOW_APPS_95_35")
      )
      .build()
    ))
    .selections(__providerLogoIfRequired)
    .build()
  )

  /**
   * Agent contact fields: full name, preferred phone number and extension, all nullable strings.
   */
  private val __agent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "preferredPhoneNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "preferredPhoneExtension",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Roommate count under a room for rent. It is typed GraphQLString, not Int, so any numeric use
   * has to parse it.
   */
  private val __roommateDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Wraps roommateDetails for rental.roomForRent.
   */
  private val __roomForRent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roommateDetails",
      type = PSLRoommateDetails.type
    )
    .selections(__roommateDetails)
    .build()
  )

  /**
   * Selection for property.rental. It reads only roomForRent, which in turn reads
   * roommateDetails.totalCount three levels down.
   */
  private val __rental: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomForRent",
      type = PSLRoomForRent.type
    )
    .selections(__roomForRent)
    .build()
  )

  /**
   * Marketing subtype enum, reached through the second homeStatus selection.
   */
  private val __marketing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subType",
      type = MarketingSubType.type
    )
    .build()
  )

  /**
   * Second homeStatus selection. __property lists homeStatus twice with the same type and no
   * arguments. Under GraphQL field merging, the response holds one homeStatus object carrying the
   * fields of both __homeStatus and this list, for example displayStatus and marketing.subType
   * together.
   */
  private val __homeStatus1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketing",
      type = PSLMarketing.type
    )
    .selections(__marketing)
    .build()
  )

  /**
   * Lot size as a float plus its unit string, the same shape as __livingArea.
   */
  private val __lotArea: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "sizeUnits",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for PropertyResult. The required __typename comes first so the inline fragment on
   * PropertyResult can be matched against the object's concrete type; that fragment splices in
   * BathroomCountFragmentSelections.__root. zpid is the only other non-null field. primaryPhoto is
   * the only field here with arguments: a fallback strategy and three treatment maps, each giving
   * both of its keys the same value. The Long scalar type is written fully qualified so it is not
   * read as kotlin.Long.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "daysOnZillow",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "currencyType",
      type = CurrencyType.type
    )
    .build(),
    CompiledField.Builder(
      name = "enrichment",
      type = PSLEnrichment.type
    )
    .selections(__enrichment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyResult",
      possibleTypes = listOf("PropertyResult")
    )
    .selections(BathroomCountFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    )
    .selections(__price)
    .build(),
    CompiledField.Builder(
      name = "bedroomCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomCount",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingArea",
      type = SizeWithUnits.type
    )
    .selections(__livingArea)
    .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = PSLHomeStatus.type
    )
    .selections(__homeStatus)
    .build(),
    CompiledField.Builder(
      name = "formattedAddress",
      type = FormattedAddress.type
    )
    .selections(__formattedAddress)
    .build(),
    CompiledField.Builder(
      name = "address",
      type = PSLAddress.type
    )
    .selections(__address)
    .build(),
    CompiledField.Builder(
      name = "homeType",
      type = PSLHomeType.type
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "buildingId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasVideos",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasVRModel",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasApprovedThirdPartyVirtualTourUrl",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "primaryPhoto",
      type = PhotoAlbums.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "fallbackPhotoStrategy",
        value = "GOOGLE_SATELLITE_URL"
      )
      .build(),
      CompiledArgument.Builder(
        name = "photoTreatments",
        value = listOf<Any?>(mapOf<String, Any?>("noCropFallbackTreatment" to "PROPERTY_THUMBNAIL_150_112", "primaryTreatment" to "PROPERTY_THUMBNAIL_150_112"), mapOf<String, Any?>("noCropFallbackTreatment" to "PROPERTY_MEDIUM", "primaryTreatment" to "PROPERTY_MEDIUM"), mapOf<String, Any?>("noCropFallbackTreatment" to "PROPERTY_XXL", "primaryTreatment" to "PROPERTY_XXL"))
      )
      .build()
    ))
    .selections(__primaryPhoto)
    .build(),
    CompiledField.Builder(
      name = "thirdPartyPhotos",
      type = ThirdPartyPhotoLinks.type
    )
    .selections(__thirdPartyPhotos)
    .build(),
    CompiledField.Builder(
      name = "propertyResultRules",
      type = PropertyResultRules.type
    )
    .selections(__propertyResultRules)
    .build(),
    CompiledField.Builder(
      name = "agent",
      type = Agent.type
    )
    .selections(__agent)
    .build(),
    CompiledField.Builder(
      name = "secondsOnZillow",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    )
    .build(),
    CompiledField.Builder(
      name = "rental",
      type = PSLRental.type
    )
    .selections(__rental)
    .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = PSLHomeStatus.type
    )
    .selections(__homeStatus1)
    .build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotArea",
      type = SizeWithUnits.type
    )
    .selections(__lotArea)
    .build()
  )

  /**
   * First bestMatchedUnit selection in __building, with beds and price as Ints. It has the same
   * fields as __units but is a separate list.
   */
  private val __bestMatchedUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Link fields for the building: a mobile flag, display text and a path string.
   */
  private val __ppcLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Average building rating as a float, the only field read from reviewsInfo.
   */
  private val __reviewsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageBuildingRating",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Contact details for the building: contact type, accepted application type and provider listing
   * ID as strings, plus an isTrusted flag.
   */
  private val __contactInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isTrusted",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * beds and price for each unit inside a floor plan.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Each floor plan contributes its units list, typed [VL_Unit], so both the list and its entries
   * may be null.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "units",
      type = VL_Unit.type.list()
    )
    .selections(__units)
    .build()
  )

  /**
   * VR model fields for the best matched unit: viewer URL, revision ID, CDN host and model GUID.
   * __amenitiesVRModels repeats these four fields in its own list.
   */
  private val __unitVRModel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cdnHost",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vrModelGuid",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Single third-party tour for the best matched unit: an approval flag, a provider key enum and
   * five strings. __thirdPartyVirtualTours repeats the same seven fields for the building's list
   * of tours.
   */
  private val __thirdPartyVirtualTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerKey",
      type = ApprovedThirdPartyVirtualTourProviderKeys.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "staticUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lightboxUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Second bestMatchedUnit selection, adding the unit's VR model, a tour flag and the tour itself.
   * Both bestMatchedUnit entries in __building take no arguments, so GraphQL merges them into one
   * object: beds, price, unitVRModel and the tour fields arrive together.
   */
  private val __bestMatchedUnit1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unitVRModel",
      type = BuildingVRModel.type
    )
    .selections(__unitVRModel)
    .build(),
    CompiledField.Builder(
      name = "hasApprovedThirdPartyVirtualTour",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "thirdPartyVirtualTour",
      type = ThirdPartyVirtualTour.type
    )
    .selections(__thirdPartyVirtualTour)
    .build()
  )

  /**
   * Per-tour selection for building.thirdPartyVirtualTours, a nullable list whose entries may also
   * be null.
   */
  private val __thirdPartyVirtualTours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerKey",
      type = ApprovedThirdPartyVirtualTourProviderKeys.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "staticUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lightboxUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Per-model selection for amenitiesVRModels, applied to each element of that nullable list.
   */
  private val __amenitiesVRModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cdnHost",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vrModelGuid",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each special offer, with a description string and an end date typed DateTime rather than
   * LocalDate, unlike the property's sale and price-change dates.
   */
  private val __specialOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    )
    .build()
  )

  /**
   * Price range for one bedroom option, with min and max as nullable Ints.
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
   * Units summary. bedOptions is a nullable list of nullable Ints. bedOptionsPriceRanges is a list
   * of ranges, each read with __bedOptionsPriceRanges.
   */
  private val __rentalUnitsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedOptions",
      type = GraphQLInt.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "bedOptionsPriceRanges",
      type = PriceRange.type.list()
    )
    .selections(__bedOptionsPriceRanges)
    .build()
  )

  /**
   * Selection for VL_Building, the largest set in the query: identity and URL fields, address
   * parts with latitude and longitude, housing flags, a photo count and several nested objects and
   * lists. zpid here is a nullable ID, unlike property.zpid, which is non-null. bestMatchedUnit
   * appears twice and is merged as described at __bestMatchedUnit1.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bdpUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingNativeAppsUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "fullAddress",
      type = GraphQLString.type
    )
    .build(),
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
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingPhoneNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "listingFeatureType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingType",
      type = BuildingType.type
    )
    .build(),
    CompiledField.Builder(
      name = "isSeniorHousing",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isStudentHousing",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLowIncome",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "photoCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = VL_Unit.type
    )
    .selections(__bestMatchedUnit)
    .build(),
    CompiledField.Builder(
      name = "ppcLink",
      type = PPCLink.type
    )
    .selections(__ppcLink)
    .build(),
    CompiledField.Builder(
      name = "reviewsInfo",
      type = VL_ReviewsInfo.type
    )
    .selections(__reviewsInfo)
    .build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    )
    .selections(__contactInfo)
    .build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = VL_BuildingFloorPlan.type.list()
    )
    .selections(__floorPlans)
    .build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = VL_Unit.type
    )
    .selections(__bestMatchedUnit1)
    .build(),
    CompiledField.Builder(
      name = "thirdPartyVirtualTours",
      type = ThirdPartyVirtualTour.type.list()
    )
    .selections(__thirdPartyVirtualTours)
    .build(),
    CompiledField.Builder(
      name = "isInstantTourEnabled",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "amenitiesVRModels",
      type = BuildingVRModel.type.list()
    )
    .selections(__amenitiesVRModels)
    .build(),
    CompiledField.Builder(
      name = "isSavedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "communitySubType",
      type = CommunitySubType.type
    )
    .build(),
    CompiledField.Builder(
      name = "specialOffers",
      type = SpecialOffer.type.list()
    )
    .selections(__specialOffers)
    .build(),
    CompiledField.Builder(
      name = "rentalUnitsSummary",
      type = UnitsSummary.type
    )
    .selections(__rentalUnitsSummary)
    .build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "bestGuessTimezone",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Saved-home selection: a required __typename followed by a fragment on ShopperSavedHome, whose
   * fields come from SavedHomeFragmentSelections.__root. The fragment applies when __typename
   * equals ShopperSavedHome.
   */
  private val __savedHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperSavedHome",
      possibleTypes = listOf("ShopperSavedHome")
    )
    .selections(SavedHomeFragmentSelections.__root)
    .build()
  )

  /**
   * Selection for each tag: __typename plus a PropertyTag fragment taken from
   * PropertyTagFragmentSelections.__root. It is matched by type name the same way as the
   * saved-home fragment.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    )
    .selections(PropertyTagFragmentSelections.__root)
    .build()
  )

  /**
   * Per-user data for one shopper property: the saved home, which may be null, and a nullable list
   * of tags.
   */
  private val __personalizedShoppingForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedHome",
      type = ShopperSavedHome.type
    )
    .selections(__savedHome)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = PropertyTag.type.list()
    )
    .selections(__tags)
    .build()
  )

  /**
   * One shopper property. propertyId is its only non-null field, with propertyIdType as a nullable
   * enum beside it. property and building are separate nullable objects, so by type a result may
   * carry either, both or neither.
   */
  private val __shopperProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyIdType",
      type = PropertyIdType.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "property",
      type = PropertyResult.type
    )
    .selections(__property)
    .build(),
    CompiledField.Builder(
      name = "building",
      type = VL_Building.type
    )
    .selections(__building)
    .build(),
    CompiledField.Builder(
      name = "personalizedShoppingForUser",
      type = PersonalizedShoppingForUser.type
    )
    .selections(__personalizedShoppingForUser)
    .build()
  )

  /**
   * Body of personalizedShopping: a nullable list of shopper properties, each read with
   * __shopperProperty.
   */
  private val __personalizedShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopperProperty",
      type = ShopperProperty.type.list()
    )
    .selections(__shopperProperty)
    .build()
  )

  /**
   * Public entry point of the tree. The only argument is a CompiledVariable, which holds the
   * variable name rather than a value and is resolved against the operation's variables when the
   * selections are used. For example, a different allowedPropertyIdTypes value gives
   * personalizedShopping a different normalized-cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalizedShopping",
      type = PersonalizedShopping.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "allowedPropertyIdTypes",
        value = CompiledVariable("allowedPropertyIdTypes")
      )
      .build()
    ))
    .selections(__personalizedShopping)
    .build()
  )
}
