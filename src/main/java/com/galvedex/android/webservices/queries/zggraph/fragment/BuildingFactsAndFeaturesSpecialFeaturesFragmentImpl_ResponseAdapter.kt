/*
 * Reads and writes BuildingFactsAndFeaturesSpecialFeaturesFragment as two optional JSON arrays of
 * optional strings. fromJson maps each key to a variable by its position in RESPONSE_NAMES, and
 * toJson writes both keys back in that same order into the object its caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

@StabilityInferred(parameters = 0)
object BuildingFactsAndFeaturesSpecialFeaturesFragmentImpl_ResponseAdapter {

    // region BuildingFactsAndFeaturesSpecialFeaturesFragment
    @StabilityInferred(parameters = 0)
    object BuildingFactsAndFeaturesSpecialFeaturesFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesSpecialFeaturesFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesSpecialFeaturesFragment {
            // Both lists stay null when their key is missing, and the returned fragment then
            // carries null for that list.
            var customPropertyAmenities: List<String?>? = null
            var customUnitAmenities: List<String?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter chain accepts a null list and null entries inside a list, so
                    // ["a", null] parses to listOf("a", null).
                    0 -> customPropertyAmenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> customUnitAmenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesSpecialFeaturesFragment(
                customPropertyAmenities = customPropertyAmenities,
                customUnitAmenities = customUnitAmenities
            )
        }

        /**
         * Both keys are always written, even when a list is null. A key that was absent on read
         * therefore comes back as an explicit JSON null on write.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesSpecialFeaturesFragment) {
            writer.name("customPropertyAmenities")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.customPropertyAmenities)

            writer.name("customUnitAmenities")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.customUnitAmenities)
        }

        /**
         * The order matters, because indices 0 and 1 select the 0 and 1 branches in fromJson.
         */
        private val RESPONSE_NAMES = listOf("customPropertyAmenities", "customUnitAmenities")

    }
    // endregion
}
