/*
 * Converts BuildingFactsAndFeaturesModuleFragment to and from Apollo JSON. The outer adapter reads
 * the optional buildingAttributes field and passes that object to the BuildingAttributes adapter
 * through a buffered object wrapper. BuildingAttributes reads __typename, then rewinds the reader
 * so that three fragment adapters (amenities, unit features, special features) can each parse the
 * same JSON object again. All four results therefore come from one set of fields. Writing mirrors
 * this: the type name and the three fragments' fields all go into one flat object, not into nested
 * ones.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// region BuildingFactsAndFeaturesModuleFragment
@StabilityInferred(parameters = 0)
object BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter {

    // region BuildingAttributes
    @StabilityInferred(parameters = 0)
    object BuildingAttributes: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment.BuildingAttributes> {
        /**
         * Only __typename is matched here, and the fragment fields are left for the nested
         * adapters that run after each rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment.BuildingAttributes {
            var typename: String? = null

            // selectName returns the index of a listed name, and any other result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding goes back to the start of this same object so the next adapter sees every
            // field. This works because the parent reads the object through obj(true), which
            // buffers it. Without each rewind, a later fragment would start where the previous one
            // stopped and miss fields already consumed.
            reader.rewind()
            val buildingFactsAndFeaturesAmenitiesFragment = BuildingFactsAndFeaturesAmenitiesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesAmenitiesFragment.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val buildingFactsAndFeaturesUnitFeaturesFragment = BuildingFactsAndFeaturesUnitFeaturesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesUnitFeaturesFragment.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val buildingFactsAndFeaturesSpecialFeaturesFragment = BuildingFactsAndFeaturesSpecialFeaturesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesSpecialFeaturesFragment.fromJson(reader, customScalarAdapters)

            // The `!!` on typename throws if the object had no __typename key.
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment.BuildingAttributes(
                typename!!,
                buildingFactsAndFeaturesAmenitiesFragment,
                buildingFactsAndFeaturesUnitFeaturesFragment,
                buildingFactsAndFeaturesSpecialFeaturesFragment
            )
        }

        /**
         * There is no beginObject or endObject here, because the obj wrapper in the parent
         * supplies them, so the four writers below add their keys to that single object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment.BuildingAttributes) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BuildingFactsAndFeaturesAmenitiesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesAmenitiesFragment.toJson(writer, customScalarAdapters, value.buildingFactsAndFeaturesAmenitiesFragment)
            BuildingFactsAndFeaturesUnitFeaturesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesUnitFeaturesFragment.toJson(writer, customScalarAdapters, value.buildingFactsAndFeaturesUnitFeaturesFragment)
            BuildingFactsAndFeaturesSpecialFeaturesFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesSpecialFeaturesFragment.toJson(writer, customScalarAdapters, value.buildingFactsAndFeaturesSpecialFeaturesFragment)
        }
    }
    // endregion

    @StabilityInferred(parameters = 0)
    object BuildingFactsAndFeaturesModuleFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment> {
        /**
         * If the buildingAttributes key is absent, the field stays null and the fragment is built
         * with null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment {
            var buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment.BuildingAttributes? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that BuildingAttributes.fromJson can
                    // rewind it, and nullable() passes a JSON null through as null.
                    0 -> buildingAttributes = BuildingAttributes.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment(
                buildingAttributes
            )
        }

        /**
         * The key is always written, and a null buildingAttributes is written as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment) {
            writer.name("buildingAttributes")
            BuildingAttributes.obj(true).nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
        }

        /**
         * Index 0 here matches the 0 branch in fromJson. The list is declared after its use, but
         * it is initialized with the object before any method runs.
         */
        private val RESPONSE_NAMES = listOf("buildingAttributes")
    }

}
// endregion
