/*
 * Describes, as a tree of Apollo compiled selections, the fields read from a property object:
 * scalar details such as address, price, rooms and identifiers, plus nested objects for tour
 * eligibility, listing subtype flags and photos. Nested lists are built bottom-up as private
 * values and attached to their parent field through selections(), so root ends up holding the
 * whole tree. Two field arguments are fixed literals, and one, supportedTourTypes, is taken from
 * an operation variable, so any operation that uses root must define that variable.
 */
package com.callano.android.touring.network.gdp.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.callano.android.touring.network.gdp.type.GraphQLBoolean
import com.callano.android.touring.network.gdp.type.GraphQLFloat
import com.callano.android.touring.network.gdp.type.GraphQLInt
import com.callano.android.touring.network.gdp.type.GraphQLString
import com.callano.android.touring.network.gdp.type.HomeStatus
import com.callano.android.touring.network.gdp.type.HomeType
import com.callano.android.touring.network.gdp.type.ListingSubtype
import com.callano.android.touring.network.gdp.type.MultiImageSourceType
import com.callano.android.touring.network.gdp.type.Photo
import com.callano.android.touring.network.gdp.type.PropertyTourAvailability
import com.callano.android.touring.network.gdp.type.PropertyTourOptions
import com.callano.android.touring.network.gdp.type.ResponsiveImageSource
import com.callano.android.touring.network.gdp.type.TourEligibility

/**
 * Kotlin initializes this object's properties in declaration order, so each child list is declared
 * above the field that embeds it; moving root above a child would leave that child still null when
 * root is built.
 */
public object ContactForm_propertySelections {
  /**
   * Leaf selection for each tour availability entry: a date string, a status string and times, a
   * list of strings; it is embedded under propertyTourOptions.tourAvailability.
   */
  private val tourAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "date",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "times",
        type = CompiledGraphQL._list_2(GraphQLString.type)
      ).build()
  )

  /**
   * Selection for the options object: the tour type string and the list of availability entries,
   * each entry read with tourAvailability.
   */
  private val propertyTourOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tourType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tourAvailability",
        type = CompiledGraphQL._list_2(PropertyTourAvailability.type)
      ).selections(tourAvailability).build()
  )

  /**
   * Selection for tourEligibility: the nested options object plus a boolean flag. The arguments
   * that shape this result sit on the tourEligibility field in root, not here.
   */
  private val tourEligibility: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "propertyTourOptions",
        type = PropertyTourOptions.type
      ).selections(propertyTourOptions).build(),
      CompiledField.Builder(
        name = "isPropertyTourEligible",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Eight boolean flags read from the ListingSubtype object; the field names keep the schema's
   * underscore spelling, and root selects this object under the key listing_sub_type.
   */
  private val listing_sub_type: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "is_FSBA",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_FSBO",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_pending",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_newHome",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_foreclosure",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_comingSoon",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_bankOwned",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_forAuction",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Each image source carries a url string and an integer width; the list of these sits under
   * mixedSources.jpeg.
   */
  private val jpeg: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "width",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * Wraps the jpeg source list, the only field selected from the MultiImageSourceType object.
   */
  private val mixedSources: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "jpeg",
        type = CompiledGraphQL._list_2(ResponsiveImageSource.type)
      ).selections(jpeg).build()
  )

  /**
   * Per-photo selection: mixedSources with aspectRatio fixed to the literal FourThirds, so every
   * photo asks for sources of that one ratio and the caller cannot choose another without changing
   * this literal.
   */
  private val responsivePhotos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mixedSources",
        type = MultiImageSourceType.type
      ).arguments(listOf(
        CompiledArgument(
            name = "aspectRatio",
            value = "FourThirds"
        ),
      )
      ).selections(mixedSources).build()
  )

  /**
   * Public entry point, used as the selections of the Property fragment in
   * ContactFormDataQuerySelections. tourEligibility gets platform fixed to ANDROID and
   * supportedTourTypes bound to the operation variable of the same name. The photos field is
   * aliased, so its list appears in the response under responsivePhotos rather than photos, and
   * code reading the result must use the alias. Scalars map to Kotlin through the GraphQL types:
   * Int for price, zpid and zestimate, Float for bathrooms, bedrooms and livingAreaValue.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ouid",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tourEligibility",
        type = TourEligibility.type
      ).arguments(listOf(
        CompiledArgument(
            name = "platform",
            value = "ANDROID"
        ),
        CompiledArgument(
            name = "supportedTourTypes",
            value = CompiledVariable("supportedTourTypes")
        ),
      )
      ).selections(tourEligibility).build(),
      CompiledField.Builder(
        name = "state",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "homeStatus",
        type = HomeStatus.type
      ).build(),
      CompiledField.Builder(
        name = "homeType",
        type = HomeType.type
      ).build(),
      CompiledField.Builder(
        name = "hdpTypeDimension",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "providerListingID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "livingAreaValue",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "hdpUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "streetAddress",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "zipcode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "price",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "mlsid",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "zestimate",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "propertyTypeDimension",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bathrooms",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "bedrooms",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "timeZone",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "zpid",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "hiResImageLink",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "isZillowOwned",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "isPremierBuilder",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "enhancedBrokerImageUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "listingAccountUserId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "ssid",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "brokerId",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "listing_sub_type",
        type = ListingSubtype.type
      ).selections(listing_sub_type).build(),
      CompiledField.Builder(
        name = "photos",
        type = CompiledGraphQL._list_2(Photo.type)
      ).alias("responsivePhotos").selections(responsivePhotos).build()
  )
}
