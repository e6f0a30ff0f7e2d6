/*
 * Describes the selection tree for a building's floor-plan data as Apollo compiled selections: a
 * root list of seven fields, most of which use the private lists above them for their nested
 * objects. Unit fields are not spelled out here. Both units under each floor plan and the
 * root-level ungroupedUnits delegate to BuildingUnitFragmentSelections.__root through a UnitV2
 * inline fragment. Each private list is declared before any list that uses it, because object
 * properties initialize in source order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AmenityDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerContactType
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1
import com.galvedex.android.webservices.queries.zggraph.type.UnitLeaseTerm
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

object BuildingFloorPlanFragmentSelections {
    /**
     * Selected under each floor plan's floorPlanUnitPhotos field; only the nullable url string is
     * read from each photo.
     */
    private val __floorPlanUnitPhotos = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Holds the same single url field as __floorPlanUnitPhotos but is a separate list, used for
     * the floor plan's photos field. Editing one does not change the other.
     */
    private val __photos = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * viewerUrl is the only field taken from the nullable floorplanVRModel object.
     */
    private val __floorplanVRModel = listOf(
        CompiledField.Builder(
            name = "viewerUrl",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Four nullable strings from thirdPartyVirtualTour. The parent field is itself nullable, so
     * all four can be absent together.
     */
    private val __thirdPartyVirtualTour = listOf(
        CompiledField.Builder(
            name = "staticUrl",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "externalUrl",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "lightboxUrl",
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
     * __typename is selected beside the fragment so a reader can match each unit against the
     * UnitV2 condition before applying BuildingUnitFragmentSelections.__root. Because
     * possibleTypes holds only UnitV2, a unit with any other typename gets no unit fields.
     */
    private val __units = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnitV2",
            possibleTypes = listOf("UnitV2")
        )
            .selections(BuildingUnitFragmentSelections.__root)
            .build()
    )

    /**
     * Rows under unitLeaseTerms hold title and leaseTerm strings plus deposit as an Int, unlike
     * the Float fee fields in __buildingAttributes.
     */
    private val __unitLeaseTerms = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "leaseTerm",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "deposit",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Fields read for each FloorPlan entry. minPrice, maxPrice, beds and sqft are Int, baths and
     * depositsAndFees are Float, and zpid is an ID. leaseTerm here is a plain string, separate
     * from the structured unitLeaseTerms list. amenityDetails here is a string list with no
     * sub-selection, unlike the root-level amenityDetails object that selects hours. Six entries
     * nest further through the private lists above.
     */
    private val __floorPlans = listOf(
        CompiledField.Builder(
            name = "depositsAndFees",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "beds",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "baths",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "sqft",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "floorPlanUnitPhotos",
            type = Photo.type.list()
        )
            .selections(__floorPlanUnitPhotos)
            .build(),
        CompiledField.Builder(
            name = "leaseTerm",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "maxPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "minPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = Photo.type.list()
        )
            .selections(__photos)
            .build(),
        CompiledField.Builder(
            name = "floorplanVRModel",
            type = BuildingVRModel.type
        )
            .selections(__floorplanVRModel)
            .build(),
        CompiledField.Builder(
            name = "thirdPartyVirtualTour",
            type = ThirdPartyVirtualTour1.type
        )
            .selections(__thirdPartyVirtualTour)
            .build(),
        CompiledField.Builder(
            name = "units",
            type = UnitV2.type.list()
        )
            .selections(__units)
            .build(),
        CompiledField.Builder(
            name = "amenityDetails",
            type = GraphQLString.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "isSharedOrPrivate",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "studentHousingTitle",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "unitLeaseTerms",
            type = UnitLeaseTerm.type.list()
        )
            .selections(__unitLeaseTerms)
            .build()
    )

    /**
     * Only the three fee amounts are taken from buildingAttributes here, all as nullable Float.
     * This is a narrower selection on the same field than the facts-and-features module fragment
     * makes.
     */
    private val __buildingAttributes = listOf(
        CompiledField.Builder(
            name = "applicationFee",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "depositFeeMin",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "depositFeeMax",
            type = GraphQLFloat.type
        )
            .build()
    )

    /**
     * hours, a nullable list of strings, is the only field read from the root-level amenityDetails
     * object.
     */
    private val __amenityDetails1 = listOf(
        CompiledField.Builder(
            name = "hours",
            type = GraphQLString.type.list()
        )
            .build()
    )

    /**
     * Three nullable strings about the listing owner's contact: display name, business name and
     * photo URL.
     */
    private val __rentalListingOwnerContact = listOf(
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "businessName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "photoUrl",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Only isTrusted is selected from contactInfo; a null value is distinct from false.
     */
    private val __contactInfo = listOf(
        CompiledField.Builder(
            name = "isTrusted",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * Same content as __units but a separate list instance, so units outside any floor plan
     * resolve through the same UnitV2 fragment.
     */
    private val __ungroupedUnits = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnitV2",
            possibleTypes = listOf("UnitV2")
        )
            .selections(BuildingUnitFragmentSelections.__root)
            .build()
    )

    /**
     * Declared last so every private list it references is already built. Of the seven top-level
     * fields, only commonUnitAmenities has no sub-selection; it is a nullable string list.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "floorPlans",
            type = FloorPlan.type.list()
        )
            .selections(__floorPlans)
            .build(),
        CompiledField.Builder(
            name = "buildingAttributes",
            type = BuildingAttributes.type
        )
            .selections(__buildingAttributes)
            .build(),
        CompiledField.Builder(
            name = "amenityDetails",
            type = AmenityDetails.type
        )
            .selections(__amenityDetails1)
            .build(),
        CompiledField.Builder(
            name = "commonUnitAmenities",
            type = GraphQLString.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "rentalListingOwnerContact",
            type = RentalListingOwnerContactType.type
        )
            .selections(__rentalListingOwnerContact)
            .build(),
        CompiledField.Builder(
            name = "contactInfo",
            type = ContactInfo.type
        )
            .selections(__contactInfo)
            .build(),
        CompiledField.Builder(
            name = "ungroupedUnits",
            type = UnitV2.type.list()
        )
            .selections(__ungroupedUnits)
            .build()
    )
}
