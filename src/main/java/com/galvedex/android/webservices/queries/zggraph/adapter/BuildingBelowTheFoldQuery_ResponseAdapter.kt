/*
 * Converts the JSON response of BuildingBelowTheFoldQuery to and from its Kotlin data classes
 * using Apollo adapters. Data reads the top-level "building" and "viewer" objects and hands each
 * one to the Building or Viewer adapter. It wraps them with obj(true), which buffers the object so
 * that it can be rewound. Those adapters first read only __typename, then rewind and reread the
 * same buffered object once for each fragment adapter. A fragment is parsed only when its boolean
 * query variable allows it. Writing runs the other way: __typename first, then each fragment's
 * fields into the same JSON object, with null fragments left out.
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
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragmentImpl_ResponseAdapter

object BuildingBelowTheFoldQuery_ResponseAdapter {
    object Data : Adapter<BuildingBelowTheFoldQuery.Data> {
        /**
         * Indexes in this list are the values selectName returns: 0 for "building" and 1 for
         * "viewer". The order must match the branches of the when in fromJson.
         */
        private val RESPONSE_NAMES = listOf("building", "viewer")

        /**
         * Reads names until selectName yields a value other than a listed index, which ends the
         * loop. A key that never appears leaves its field null, so an object holding only "viewer"
         * yields Data(null, viewer).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingBelowTheFoldQuery.Data {
            var _building: BuildingBelowTheFoldQuery.Building? = null
            var _viewer: BuildingBelowTheFoldQuery.Viewer? = null
      loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the building object so that Building.fromJson can call
                    // rewind on it. nullable() lets a JSON null come back as a Kotlin null.
                    0 -> _building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The viewer object is buffered for the same reason, because Viewer.fromJson
                    // rewinds before reading its fragment.
                    1 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both arguments may be null; nothing here checks that either key was present.
            return BuildingBelowTheFoldQuery.Data(_building, _viewer)
        }

        /**
         * Writes building before viewer. Null values go through the nullable wrapper as JSON null
         * rather than being omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingBelowTheFoldQuery.Data) {
            writer.name("building")
            Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)

            writer.name("viewer")
            Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    // Adapter to handle conditional fragments with @skip and @include
    object Viewer : Adapter<BuildingBelowTheFoldQuery.Viewer> {
        /**
         * Only __typename is matched by name here. All other fields of the viewer object belong to
         * the fragment adapter, which reads them from the rewound object.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * The __typename pass and the fragment pass read the same buffered object. The fragment is
         * read only when the operation variable isWebviewOnly is false.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingBelowTheFoldQuery.Viewer {
            var _typename: String? = null
            var _bdpViewerInfoFragment: BdpViewerInfoFragment? = null
      loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The condition is the negation of isWebviewOnly, taken from the variables in the
            // adapter context. For example, with isWebviewOnly = true the test is false, no rewind
            // happens and bdpViewerInfoFragment stays null.
            if (not(variable("isWebviewOnly")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                // The name loop has consumed the object, so the reader goes back to its start and
                // the fragment adapter can see every field.
                reader.rewind()
                _bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)
            }
            // The non-null assertion throws if the object had no __typename key, since Viewer
            // requires it.
            return BuildingBelowTheFoldQuery.Viewer(_typename!!, _bdpViewerInfoFragment)
        }

        /**
         * Variables are not consulted when writing. A fragment is written whenever it is non-null,
         * and its fields are merged into the same object after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingBelowTheFoldQuery.Viewer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // When isWebviewOnly was true on read this is null, so nothing is written for the
            // fragment.
            if (value.bdpViewerInfoFragment != null) { BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
            }
        }
    }

    // Adapter to handle conditional fragments with @skip and @include
    object Building : Adapter<BuildingBelowTheFoldQuery.Building> {
        /**
         * As in Viewer, only __typename is read by name, and every fragment gets the whole object
         * after a rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Fragments are read in a fixed sequence, each from the start of the buffered object.
         * Costs and fees is read only when isCostsAndFeesEnabled is true, three fragments are read
         * unconditionally, and nine more are read only when skipHcToFacts is false. Fragments that
         * are not read stay null in the result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingBelowTheFoldQuery.Building {
            var _typename: String? = null
            var _buildingInsightModuleFragment: BuildingInsightModuleFragment? = null
            var _buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment? = null
            var _buildingFactsAndFeaturesModuleFragment: BuildingFactsAndFeaturesModuleFragment? = null
      loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            var _buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment? = null
            // Unlike the others, this fragment is gated positively: isCostsAndFeesEnabled = true
            // parses it, and false leaves it null.
            if (variable("isCostsAndFeesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingCostsAndFeesFragment = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`.fromJson(reader, customScalarAdapters)
            }
            // The three fragments that follow have no condition, so they are always parsed and
            // passed to the constructor as non-null values. Each one needs its own rewind because
            // the previous adapter read to the end of the object.
            reader.rewind()
            val _buildingSpecialOfferFragment = BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _buildingStudentHousingModuleFragment = BuildingStudentHousingModuleFragmentImpl_ResponseAdapter.BuildingStudentHousingModuleFragment.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _buildingFloorPlanFragment = BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.fromJson(reader, customScalarAdapters)
            // The same negated skipHcToFacts test guards this fragment and the eight after it, and
            // each test is evaluated separately. With skipHcToFacts = true all nine stay null;
            // with false all nine are parsed.
            var _buildingHousingConnectorFragment: BuildingHousingConnectorFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingHousingConnectorFragment = BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.fromJson(reader, customScalarAdapters)
            }
            var _bdpListingExpirationBannerModuleFragment: BdpListingExpirationBannerModuleFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _bdpListingExpirationBannerModuleFragment = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.fromJson(reader, customScalarAdapters)
            }
            // Insight, rental listing attribution and facts and features fill variables declared
            // before the name loop. The other six are declared just above their guard, but all
            // nine end up null when skipHcToFacts is true.
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingInsightModuleFragment = BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.fromJson(reader, customScalarAdapters)
            }
            var _buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingDescriptionModuleFragment = BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.fromJson(reader, customScalarAdapters)
            }
            var _buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingOfficeHoursModuleFragment = BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.fromJson(reader, customScalarAdapters)
            }
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingRentalListingAttributionModuleFragment = `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`.fromJson(reader, customScalarAdapters)
            }
            var _buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingLandlordPreferencesModuleFragment = BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)
            }
            var _buildingKeyFeaturesModuleFragment: BuildingKeyFeaturesModuleFragment? = null
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingKeyFeaturesModuleFragment = BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter.BuildingKeyFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
            }
            if (not(variable("skipHcToFacts")).evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _buildingFactsAndFeaturesModuleFragment = BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
            }
            // The argument order must follow the Building constructor. _typename!! throws when the
            // __typename key was missing.
            return BuildingBelowTheFoldQuery.Building(_typename!!, _buildingCostsAndFeesFragment, _buildingSpecialOfferFragment, _buildingStudentHousingModuleFragment, _buildingFloorPlanFragment, _buildingHousingConnectorFragment, _bdpListingExpirationBannerModuleFragment, _buildingInsightModuleFragment, _buildingDescriptionModuleFragment, _buildingOfficeHoursModuleFragment, _buildingRentalListingAttributionModuleFragment, _buildingLandlordPreferencesModuleFragment, _buildingKeyFeaturesModuleFragment, _buildingFactsAndFeaturesModuleFragment)
        }

        /**
         * Writing mirrors reading: __typename comes first, then each fragment in the same order as
         * fromJson. The three always-parsed fragments are written without a null check.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingBelowTheFoldQuery.Building) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Null here means the fragment was skipped on read because isCostsAndFeesEnabled was
            // false, so none of its fields are written.
            if (value.buildingCostsAndFeesFragment != null) { `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment`.toJson(writer, customScalarAdapters, value.buildingCostsAndFeesFragment)
            }
            BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.toJson(writer, customScalarAdapters, value.buildingSpecialOfferFragment)
            BuildingStudentHousingModuleFragmentImpl_ResponseAdapter.BuildingStudentHousingModuleFragment.toJson(writer, customScalarAdapters, value.buildingStudentHousingModuleFragment)
            BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.toJson(writer, customScalarAdapters, value.buildingFloorPlanFragment)

            // This check and the eight after it cover the fragments gated by skipHcToFacts. When
            // that variable was true on read, all nine are null and the object holds only
            // __typename plus the unconditional and costs fragments.
            if (value.buildingHousingConnectorFragment != null) { BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.toJson(writer, customScalarAdapters, value.buildingHousingConnectorFragment)
            }
            if (value.bdpListingExpirationBannerModuleFragment != null) { BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.toJson(writer, customScalarAdapters, value.bdpListingExpirationBannerModuleFragment)
            }
            if (value.buildingInsightModuleFragment != null) { BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.toJson(writer, customScalarAdapters, value.buildingInsightModuleFragment)
            }
            if (value.buildingDescriptionModuleFragment != null) { BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.buildingDescriptionModuleFragment)
            }
            if (value.buildingOfficeHoursModuleFragment != null) { BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.toJson(writer, customScalarAdapters, value.buildingOfficeHoursModuleFragment)
            }
            if (value.buildingRentalListingAttributionModuleFragment != null) { `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment`.toJson(writer, customScalarAdapters, value.buildingRentalListingAttributionModuleFragment)
            }
            if (value.buildingLandlordPreferencesModuleFragment != null) { BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.toJson(writer, customScalarAdapters, value.buildingLandlordPreferencesModuleFragment)
            }
            if (value.buildingKeyFeaturesModuleFragment != null) { BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter.BuildingKeyFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.buildingKeyFeaturesModuleFragment)
            }
            // Facts and features is the last fragment written. After it, the building object holds
            // __typename plus the fields of every non-null fragment above, in read order.
            if (value.buildingFactsAndFeaturesModuleFragment != null) { BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.buildingFactsAndFeaturesModuleFragment)
            }
        }
    }
}
