/*
 * Describes, as a tree of field descriptors, what a building facts-and-features fragment selects:
 * its community subtype, its building attributes (utilities, pet and parking policies, lease
 * terms) and its structured amenity sections. Each private list holds the child fields of one
 * object field and is attached to its parent with selections(). Only __root is public, so any
 * reader of the fragment's shape enters the tree there. Apollo's normalized cache walks this tree
 * when it reads and writes the fragment, so the tree has to match the fragment's fields for those
 * reads and writes to line up.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AmenityGroup
import com.galvedex.android.webservices.queries.zggraph.type.AmenitySection
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.type.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.StructuredAmenities
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

/**
 * The object's vals initialize in textual order the first time the object is used, so each child
 * list must sit above the parent that passes it to selections(). Moving a parent above its child
 * would hand the parent an uninitialized (null) list.
 */
@StabilityInferred(parameters = 0)
public object BuildingHubAndSpokeFactsAndFeaturesFragmentSelections {
  /**
   * Leaf fields of one element of detailedPetPolicy.petPolicies. All are scalars, so none carries
   * nested selections. Fees, deposit and weight are Floats and maxNumberAllowed is an Int. No type
   * is wrapped in notNull, so any of the fourteen may come back null.
   */
  private val __petPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deposit",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "feeRangeMax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "feeRangeMin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxNumberAllowed",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxWeightAllowed",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "oneTimeFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "restriction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petSize",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petCare",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * petPolicies is wrapped by list(), so __petPolicies is applied to every element of the returned
   * array rather than to a single object.
   */
  private val __detailedPetPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "general",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicy.type.list()
    ).selections(__petPolicies).build()
  )

  /**
   * The five scalar fields read for each element of the detailedParkingPolicies array. spaceFee is
   * a Float and numberOfSpaces is an Int.
   */
  private val __detailedParkingPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assigned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "numberOfSpaces",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkingType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "spaceFee",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Fields read inside buildingAttributes. Entries given without selections, such as
   * utilitiesIncluded, parkingTypes, leaseTerms and the PetPolicyType list petPolicies, are leaves
   * stored as plain values. That leaf petPolicies is distinct from detailedPetPolicy.petPolicies,
   * which descends into __petPolicies; only detailedPetPolicy and detailedParkingPolicies nest
   * further.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "utilitiesIncluded",
      type = UtilitiesIncludedType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isSmokeFree",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "detailedPetPolicy",
      type = DetailedPetPolicy.type
    ).selections(__detailedPetPolicy).build(),
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicyType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "detailedParkingPolicies",
      type = DetailedParkingPolicy.type.list()
    ).selections(__detailedParkingPolicies).build(),
    CompiledField.Builder(
      name = "parkingTypes",
      type = ParkingTypesType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "parkingDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkingRentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leaseTerms",
      type = LeaseTermsType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "leaseLengths",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each AmenityGroup under buildingAmenities yields a title and a flat list of amenity strings,
   * both leaves.
   */
  private val __amenityGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * The buildingAmenities section reads its amenityGroups array element by element with
   * __amenityGroups.
   */
  private val __buildingAmenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenityGroups",
      type = AmenityGroup.type.list()
    ).selections(__amenityGroups).build()
  )

  /**
   * Same two fields as __amenityGroups, but a separate list used only by __unitFeatures, so
   * editing one list changes only its own section.
   */
  private val __amenityGroups1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * unitFeatures has the same title and amenityGroups shape as buildingAmenities, wired to
   * __amenityGroups1.
   */
  private val __unitFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenityGroups",
      type = AmenityGroup.type.list()
    ).selections(__amenityGroups1).build()
  )

  /**
   * Group fields for the policies section, again a distinct list referenced only by __policies.
   */
  private val __amenityGroups2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * The policies section mirrors the other two AmenitySection fields and reads its groups with
   * __amenityGroups2.
   */
  private val __policies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenityGroups",
      type = AmenityGroup.type.list()
    ).selections(__amenityGroups2).build()
  )

  /**
   * Three fields share the AmenitySection type, yet each gets its own selection list;
   * specialFeatures is a plain string list with no nesting. This list must stay below the six
   * lists it references.
   */
  private val __structuredAmenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAmenities",
      type = AmenitySection.type
    ).selections(__buildingAmenities).build(),
    CompiledField.Builder(
      name = "unitFeatures",
      type = AmenitySection.type
    ).selections(__unitFeatures).build(),
    CompiledField.Builder(
      name = "policies",
      type = AmenitySection.type
    ).selections(__policies).build(),
    CompiledField.Builder(
      name = "specialFeatures",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Public entry point holding the fragment's three top-level fields. communitySubType is a leaf,
   * while the other two pull in the subtrees above. The deepest path runs four fields down, for
   * example structuredAmenities, then buildingAmenities, then amenityGroups, then amenities.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communitySubType",
      type = CommunitySubType.type
    ).build(),
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes).build(),
    CompiledField.Builder(
      name = "structuredAmenities",
      type = StructuredAmenities.type
    ).selections(__structuredAmenities).build()
  )
}
