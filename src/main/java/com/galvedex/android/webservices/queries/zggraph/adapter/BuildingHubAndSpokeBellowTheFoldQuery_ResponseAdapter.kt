/*
 * Converts the JSON response of BuildingHubAndSpokeBellowTheFoldQuery into its Kotlin data classes
 * and back, using Apollo Kotlin's Adapter interface. Data reads the four top-level fields and
 * hands each object to Building, Property, Collections or Viewer through obj(true).nullable(),
 * which buffers the object so those adapters can rewind over it. Each nested adapter reads
 * __typename, then rewinds and reads the same object once per fragment. Fragments are skipped when
 * their boolean condition on the operation variables isWebviewOnly or isCostsAndFeesEnabled
 * evaluates false. The toJson methods write the same fields back and call a fragment adapter only
 * when that fragment is non-null, so skipped fragments add no fields.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.not
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingHubAndSpokeFactsAndFeaturesFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter

/**
 * Groups one adapter object per response type. The objects hold no mutable state: all parsing
 * state lives in locals of each fromJson call, so one adapter can serve several reads.
 */
public object BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter {
  /**
   * Root adapter, whose four fields are each parsed by one of the nested adapters below.
   */
  public object Data : Adapter<BuildingHubAndSpokeBellowTheFoldQuery.Data> {
    /**
     * Order matters, because selectName returns an index into this list and the when branches
     * below map 0 to building through 3 to viewer.
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "property", "collections", "viewer")

    /**
     * Reads the root object field by field. A field that is absent keeps its null initial value,
     * so Data may hold null for any of the four fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingHubAndSpokeBellowTheFoldQuery.Data {
      var building: BuildingHubAndSpokeBellowTheFoldQuery.Building? = null

      var property: BuildingHubAndSpokeBellowTheFoldQuery.Property? = null

      var collections: BuildingHubAndSpokeBellowTheFoldQuery.Collections? = null

      var viewer: BuildingHubAndSpokeBellowTheFoldQuery.Viewer? = null

      // Loops until selectName yields a result outside 0..3, which the else branch treats as the
      // end of the fields. Each matched branch consumes its value before the next iteration.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the building object, which is what lets Building.fromJson call
          // reader.rewind() once per fragment. nullable() turns a JSON null into a Kotlin null
          // instead of calling Building.
          0 -> building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> property = Property.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> collections = Collections.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> viewer = Viewer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BuildingHubAndSpokeBellowTheFoldQuery.Data(
        building = building,
        property = property,
        collections = collections,
        viewer = viewer
      )
    }

    /**
     * Writes the four fields in a fixed order. The nullable() wrapper writes null values as JSON
     * null rather than omitting them, so the output always carries all four names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingHubAndSpokeBellowTheFoldQuery.Data,
    ) {
      writer.name("building")
      Building.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.building)

      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.property)

      writer.name("collections")
      Collections.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.collections)

      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Building carries two fragments that are always read and six that depend on variables. Its
   * fromJson must run over a rewindable reader, which the obj(true) wrapper in Data provides.
   */
  public object Building : Adapter<BuildingHubAndSpokeBellowTheFoldQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reading happens in two phases: one pass for __typename, then one rewound pass for each
     * fragment whose condition holds, each starting again from the beginning of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingHubAndSpokeBellowTheFoldQuery.Building {
      // __typename stays null if the object has no such field, and the !! in the result then
      // throws a NullPointerException.
      var __typename: String? = null

      var buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment? = null

      // lateinit is possible here because the floor plan and special offer fragments are read
      // unconditionally below, so both are assigned before the constructor call. The other
      // fragments are nullable because their reads may be skipped.
      lateinit var buildingFloorPlanFragment: BuildingFloorPlanFragment

      lateinit var buildingSpecialOfferFragment: BuildingSpecialOfferFragment

      var buildingAtAGlanceFragment: BuildingAtAGlanceFragment? = null

      var buildingHubAndSpokeFactsAndFeaturesFragment:
          BuildingHubAndSpokeFactsAndFeaturesFragment? = null

      var buildingWhatsSpecialModuleFragment: BuildingWhatsSpecialModuleFragment? = null

      var buildingRentalListingAttributionModuleFragment:
          BuildingRentalListingAttributionModuleFragment? = null

      var bdpNearbyApartmentsModuleFragment : BdpNearbyApartmentsModuleFragment? = null

      // Only __typename is matched in this pass. The loop stops at the first result other than 0,
      // and the fragment fields are read afterwards from the rewound reader.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment reads the same object again, so the reader is rewound before each one
      if (variable("isCostsAndFeesEnabled").evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        // Read only when the operation variable isCostsAndFeesEnabled evaluates true; otherwise
        // the field stays null.
        buildingCostsAndFeesFragment = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`.fromJson(reader, customScalarAdapters)
      }

      // No condition guards the floor plan and special offer fragments, so every Building gets
      // both. An exception thrown by either adapter propagates out of this fromJson.
      reader.rewind()
      buildingFloorPlanFragment = BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      buildingSpecialOfferFragment = BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.fromJson(reader, customScalarAdapters)

      // This check and the four after it evaluate the same expression, not(isWebviewOnly), so
      // these five fragments are read or skipped together. With isWebviewOnly true and
      // isCostsAndFeesEnabled false, a Building holds only __typename, the floor plan and the
      // special offer after two rewinds. With the values flipped, all eight fragments are read
      // after eight rewinds.
      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        buildingAtAGlanceFragment = BuildingAtAGlanceFragmentImpl_ResponseAdapter.BuildingAtAGlanceFragment.fromJson(reader, customScalarAdapters)
      }

      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        buildingHubAndSpokeFactsAndFeaturesFragment = `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingHubAndSpokeFactsAndFeaturesFragment`.fromJson(reader, customScalarAdapters)
      }

      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        buildingWhatsSpecialModuleFragment = BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter.BuildingWhatsSpecialModuleFragment.fromJson(reader, customScalarAdapters)
      }

      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        buildingRentalListingAttributionModuleFragment = `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`.fromJson(reader, customScalarAdapters)
      }

      if (not(variable("isWebviewOnly")).evaluate(
              customScalarAdapters.adapterContext.variables(),
              null,
              customScalarAdapters.adapterContext,
              null
      )) {
        reader.rewind()
        bdpNearbyApartmentsModuleFragment = BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter.BdpNearbyApartmentsModuleFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename!! fails if the field was missing. The six conditional fragments are null
      // exactly when their condition evaluated false above.
      return BuildingHubAndSpokeBellowTheFoldQuery.Building(
        __typename = __typename!!,
        buildingCostsAndFeesFragment = buildingCostsAndFeesFragment,
        buildingFloorPlanFragment = buildingFloorPlanFragment,
        buildingSpecialOfferFragment = buildingSpecialOfferFragment,
        buildingAtAGlanceFragment = buildingAtAGlanceFragment,
        buildingHubAndSpokeFactsAndFeaturesFragment =
        buildingHubAndSpokeFactsAndFeaturesFragment,
        buildingWhatsSpecialModuleFragment = buildingWhatsSpecialModuleFragment,
        buildingRentalListingAttributionModuleFragment =
        buildingRentalListingAttributionModuleFragment,
        bdpNearbyApartmentsModuleFragment = bdpNearbyApartmentsModuleFragment
      )
    }

    /**
     * Writes __typename, then lets each present fragment adapter write its fields. Fragment
     * adapters are called without a preceding writer.name, so they write into the current object
     * rather than under a field of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingHubAndSpokeBellowTheFoldQuery.Building,
    ) {
      // __typename is written first and unconditionally; StringAdapter takes a non-null String,
      // matching the !! in fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null fragments are skipped instead of written, so a fragment that was not read on input
      // adds nothing on output.
      if (value.buildingCostsAndFeesFragment != null) {
          `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`.toJson(writer, customScalarAdapters, value.buildingCostsAndFeesFragment)
      }

      // Written without a null check, matching fromJson, which reads these two fragments on every
      // call.
      BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.toJson(writer, customScalarAdapters, value.buildingFloorPlanFragment)

      BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.toJson(writer, customScalarAdapters, value.buildingSpecialOfferFragment)

      if (value.buildingAtAGlanceFragment != null) {
        BuildingAtAGlanceFragmentImpl_ResponseAdapter.BuildingAtAGlanceFragment.toJson(writer, customScalarAdapters, value.buildingAtAGlanceFragment)
      }

      if (value.buildingHubAndSpokeFactsAndFeaturesFragment != null) {
          `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingHubAndSpokeFactsAndFeaturesFragment`.toJson(writer, customScalarAdapters, value.buildingHubAndSpokeFactsAndFeaturesFragment)
      }

      if (value.buildingWhatsSpecialModuleFragment != null) {
          BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter.BuildingWhatsSpecialModuleFragment.toJson(writer, customScalarAdapters, value.buildingWhatsSpecialModuleFragment)
      }

      if (value.buildingRentalListingAttributionModuleFragment != null) {
          `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`.toJson(writer, customScalarAdapters, value.buildingRentalListingAttributionModuleFragment)
      }

      if (value.bdpNearbyApartmentsModuleFragment != null) {
        BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter.BdpNearbyApartmentsModuleFragment.toJson(writer, customScalarAdapters, value.bdpNearbyApartmentsModuleFragment)
      }
    }
  }

  /**
   * Property follows the Building pattern with two fragments, both gated on isWebviewOnly
   * evaluating false.
   */
  public object Property : Adapter<BuildingHubAndSpokeBellowTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingHubAndSpokeBellowTheFoldQuery.Property {
      var __typename: String? = null

      var hdpCommuterModuleFragment: HdpCommuterModuleFragment? = null

      var hdpNeighborhoodFragment: HdpNeighborhoodFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When isWebviewOnly is true, neither fragment is read and the reader is never rewound, so
      // only __typename is taken from the object.
      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        hdpCommuterModuleFragment = HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)
      }

      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename!! throws if the property object had no __typename field; the fragments stay
      // null when skipped.
      return BuildingHubAndSpokeBellowTheFoldQuery.Property(
        __typename = __typename!!,
        hdpCommuterModuleFragment = hdpCommuterModuleFragment,
        hdpNeighborhoodFragment = hdpNeighborhoodFragment
      )
    }

    /**
     * Mirrors fromJson: __typename first, then each fragment only when non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingHubAndSpokeBellowTheFoldQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.hdpCommuterModuleFragment != null) {
        HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      }
      if (value.hdpNeighborhoodFragment != null) {
        HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      }
    }
  }

  /**
   * Collections carries a single fragment, bdpSimilarApartmentsFragment, read under the same
   * not(isWebviewOnly) condition as Property's fragments.
   */
  public object Collections : Adapter<BuildingHubAndSpokeBellowTheFoldQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingHubAndSpokeBellowTheFoldQuery.Collections {
      var __typename: String? = null

      var bdpSimilarApartmentsFragment: BdpSimilarApartmentsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind inside this branch is needed because the __typename loop has already moved the
      // reader past the start of the object.
      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        bdpSimilarApartmentsFragment = BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BdpSimilarApartmentsFragment.fromJson(reader, customScalarAdapters)
      }
      // bdpSimilarApartmentsFragment is null whenever isWebviewOnly evaluated true, so callers
      // must handle its absence.
      return BuildingHubAndSpokeBellowTheFoldQuery.Collections(
        __typename = __typename!!,
        bdpSimilarApartmentsFragment = bdpSimilarApartmentsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingHubAndSpokeBellowTheFoldQuery.Collections,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.bdpSimilarApartmentsFragment != null) {
        BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BdpSimilarApartmentsFragment.toJson(writer, customScalarAdapters, value.bdpSimilarApartmentsFragment)
      }
    }
  }

  /**
   * Viewer has the same shape as Collections, with bdpViewerInfoFragment as its only fragment.
   */
  public object Viewer : Adapter<BuildingHubAndSpokeBellowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingHubAndSpokeBellowTheFoldQuery.Viewer {
      var __typename: String? = null

      var bdpViewerInfoFragment: BdpViewerInfoFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same condition as every other not(isWebviewOnly) check in this adapter set, so a single
      // variable value turns all those fragments on or off across the four types.
      if (not(variable("isWebviewOnly")).evaluate(
          customScalarAdapters.adapterContext.variables(),
          null,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename!! throws if the viewer object lacked that field; bdpViewerInfoFragment may be
      // null.
      return BuildingHubAndSpokeBellowTheFoldQuery.Viewer(
        __typename = __typename!!,
        bdpViewerInfoFragment = bdpViewerInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingHubAndSpokeBellowTheFoldQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null bdpViewerInfoFragment, as left by a read with isWebviewOnly true, produces a viewer
      // object with only __typename.
      if (value.bdpViewerInfoFragment != null) {
        BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
      }
    }
  }
}
