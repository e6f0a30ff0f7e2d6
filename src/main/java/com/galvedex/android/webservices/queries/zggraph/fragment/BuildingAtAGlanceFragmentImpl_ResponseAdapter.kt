/*
 * Converts a building summary between JSON and immutable model objects, using one stateless
 * adapter object for each nesting level. The top adapter reads the subtype, home types, floor
 * plans, ungrouped units and attributes. It passes each nested object to the matching adapter here
 * through obj(), which opens and closes that JSON object, and it sends enum values to the imported
 * type adapters. Each reader collects fields by name into null-initialised locals, in whatever
 * order they arrive, and builds the model after its loop ends, dropping null list entries. Each
 * writer emits all of its keys in a fixed order and writes null where a value is absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AirConditioning_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplianceType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunitySubType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ParkingTypesType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetPolicyType_ResponseAdapter

// The model class is fully qualified below because the nested adapter objects share its names.
object BuildingAtAGlanceFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. fromJson expects the reader to be inside the response object already, and
   * toJson writes only key/value pairs, so the caller must open and close the surrounding object;
   * obj() does this for the nested adapters below.
   */
  object BuildingAtAGlanceFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment> {
    /**
     * The position of each name is the index that the when branches in fromJson match on, so any
     * reordering or insertion here must be mirrored in those branch numbers.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "communitySubType",
        "homeTypes",
        "floorPlans",
        "ungroupedUnits",
        "buildingAttributes"
    )

    /**
     * Field order in the JSON does not matter because each name is looked up in RESPONSE_NAMES,
     * and a key repeated in the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment {
      // Every local starts null, so a field missing from the JSON ends up null in the model
      // instead of failing the read.
      var communitySubType: CommunitySubType? = null
      var homeTypes: List<String?>? = null
      var floorPlans: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan?>? = null
      var ungroupedUnits: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit?>? = null
      var buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes? = null
      // selectName yields the index of the next field name in RESPONSE_NAMES; any other result,
      // such as -1 when no listed name remains, takes the else branch and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communitySubType =
              CommunitySubType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Null entries inside homeTypes are kept at this point and are removed only when the
          // model is built below.
          1 -> homeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Adapters wrap inside out: each element may be null, the list itself may be null. For
          // example, [null, {"beds": 2}] reads as a one-item list: null entries are dropped.
          2 -> floorPlans = FloorPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same wrapping as floorPlans; the UngroupedUnit adapter reads each unit object
          // and looks only at beds.
          3 -> ungroupedUnits = UngroupedUnit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null here is skipped and leaves buildingAttributes null; otherwise obj() opens
          // the object and BuildingAttributes.fromJson reads its fields.
          4 -> buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull turns each list of nullable elements into a list of non-null items. It keeps
      // a null or missing list as null and turns an empty array into an empty list; for example,
      // homeTypes of ["A", null] becomes ["A"].
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment(
      	communitySubType = communitySubType,
      	homeTypes = homeTypes?.filterNotNull(),
      	floorPlans = floorPlans?.filterNotNull(),
      	ungroupedUnits = ungroupedUnits?.filterNotNull(),
      	buildingAttributes = buildingAttributes
      )
    }

    /**
     * Writes all five keys every time, in RESPONSE_NAMES order, with an explicit JSON null for
     * absent values. The model lists no longer hold null entries, so reading and then writing does
     * not restore any dropped nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment
    ) {
      // Each name call must come directly before the write of its value, so every name line stays
      // paired with the adapter line after it.
      writer.name("communitySubType")
      CommunitySubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.communitySubType)
      writer.name("homeTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.homeTypes)
      writer.name("floorPlans")
      FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("ungroupedUnits")
      UngroupedUnit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
    }
  }

  /**
   * Nested adapter for the buildingAttributes object. Two separate pet fields pass through it:
   * petPolicies is a list of PetPolicyType values, and detailedPetPolicy is an object holding its
   * own list of PetPolicy objects.
   */
  object BuildingAttributes :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes> {
    /**
     * Indices 0 to 6 line up with the seven when branches in fromJson; for example, "petPolicies"
     * is index 6 and lands in the petPolicies local.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "hasSharedLaundry",
        "airConditioning",
        "appliances",
        "parkingTypes",
        "detailedParkingPolicies",
        "detailedPetPolicy",
        "petPolicies"
    )

    /**
     * Runs the same name-driven loop as the top adapter: fields may arrive in any order, absent
     * ones stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes {
      var hasSharedLaundry: Boolean? = null
      var airConditioning: AirConditioning? = null
      var appliances: List<ApplianceType?>? = null
      var parkingTypes: List<ParkingTypesType?>? = null
      var detailedParkingPolicies: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy?>? = null
      var detailedPetPolicy: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy? = null
      var petPolicies: List<PetPolicyType?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing key both leave hasSharedLaundry null, which stays distinct
          // from an explicit false.
          0 -> hasSharedLaundry =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> airConditioning = AirConditioning_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The enum type's own adapter reads each element, wrapped in nullable() so that a null
          // element is accepted here and filtered out when the model is built.
          2 -> appliances =
              ApplianceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> parkingTypes =
              ParkingTypesType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // DetailedParkingPolicy reads each parking policy object and keeps only parkingType.
          4 -> detailedParkingPolicies = DetailedParkingPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // detailedPetPolicy is a single object rather than a list, so no filtering applies to it
          // below.
          5 -> detailedPetPolicy = DetailedPetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> petPolicies =
              PetPolicyType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the lists lose their null entries here, while hasSharedLaundry, airConditioning
      // and detailedPetPolicy pass through unchanged.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes(
      	hasSharedLaundry = hasSharedLaundry,
      	airConditioning = airConditioning,
      	appliances = appliances?.filterNotNull(),
      	parkingTypes = parkingTypes?.filterNotNull(),
      	detailedParkingPolicies = detailedParkingPolicies?.filterNotNull(),
      	detailedPetPolicy = detailedPetPolicy,
      	petPolicies = petPolicies?.filterNotNull()
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, using for each field the same adapter chain
     * that fromJson uses to read it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes
    ) {
      writer.name("hasSharedLaundry")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSharedLaundry)
      writer.name("airConditioning")
      AirConditioning_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.airConditioning)
      writer.name("appliances")
      ApplianceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliances)
      writer.name("parkingTypes")
      ParkingTypesType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.parkingTypes)
      writer.name("detailedParkingPolicies")
      DetailedParkingPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.detailedParkingPolicies)
      writer.name("detailedPetPolicy")
      DetailedPetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.detailedPetPolicy)
      writer.name("petPolicies")
      PetPolicyType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  /**
   * Adapter for one entry of the detailedParkingPolicies list.
   */
  object DetailedParkingPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "parkingType"
    )

    /**
     * For {"parkingType": "x"} the loop matches index 0, stores the string and then ends; for {}
     * the result has parkingType = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy {
      var parkingType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> parkingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy(
      	parkingType = parkingType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy
    ) {
      // parkingType is written even when it is null, which produces "parkingType": null.
      writer.name("parkingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingType)
    }
  }

  /**
   * Adapter for the detailedPetPolicy object, whose only field is a list of PetPolicy objects.
   */
  object DetailedPetPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "petPolicies"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy {
      var petPolicies: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same inside-out wrapping as the list fields above, and the PetPolicy adapter
          // reads each element object.
          0 -> petPolicies = PetPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A petPolicies value of [{"allowed": true}, null] yields a one-item list, and a null or
      // absent petPolicies stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy(
      	petPolicies = petPolicies?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy
    ) {
      writer.name("petPolicies")
      PetPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  /**
   * FloorPlan and UngroupedUnit read and write the same single beds field with identical code but
   * build different model classes, so a change to one does not carry over to the other.
   */
  object FloorPlan :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "beds"
    )

    /**
     * beds is read as a nullable Int: {"beds": 2} gives beds = 2, while {"beds": null} or {} gives
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan {
      var beds: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan(
      	beds = beds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan
    ) {
      // As in every writer here, a null beds goes out as JSON null and the key is not omitted.
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }

  /**
   * Adapter for one element of the petPolicies list inside DetailedPetPolicy.
   */
  object PetPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "allowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy {
      var allowed: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // allowed is null when the key is missing or null, which stays distinct from an explicit
          // false.
          0 -> allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy(
      	allowed = allowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy
    ) {
      // Only allowed is written here; the obj() wrapper in DetailedPetPolicy supplies the
      // surrounding braces.
      writer.name("allowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }

  /**
   * Adapter for one entry in the top-level ungroupedUnits list.
   */
  object UngroupedUnit :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "beds"
    )

    /**
     * Reads the same way as FloorPlan.fromJson; for {"beds": 0} the model gets beds = 0, which
     * stays distinct from a missing beds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit {
      var beds: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit(
      	beds = beds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit
    ) {
      // The key is written even when beds is null, so the output always has exactly one field.
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }
}
