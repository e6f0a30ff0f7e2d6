/*
 * Converts a building's third-party virtual tour between JSON and the
 * BuildingThirdPartyVirtualTourFragment model using one flat adapter. fromJson collects the five
 * keys in whatever order they arrive and then builds the model, and toJson writes them back in a
 * fixed order. There are no nested objects, so the boolean and string adapters handle every field.
 * Any key missing from the input leaves its field null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object BuildingThirdPartyVirtualTourFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingThirdPartyVirtualTourFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingThirdPartyVirtualTourFragment {
            var approved: Boolean? = null
            var staticUrl: String? = null
            var lightboxUrl: String? = null
            var externalUrl: String? = null
            var label: String? = null
            // Loops until selectName returns -1 at the end of the object, and keys not in
            // RESPONSE_NAMES are skipped. For example, with {"label": "Tour", "approved": true}
            // the loop sets label through index 4 and then approved through index 0, and the three
            // URLs stay null.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> approved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingThirdPartyVirtualTourFragment(
              approved = approved,
              staticUrl = staticUrl,
              lightboxUrl = lightboxUrl,
              externalUrl = externalUrl,
              label = label
            )
        }

        /**
         * Writes names and values without opening or closing the object, so the braces must come
         * from the caller. All five keys are always written, and null values go out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingThirdPartyVirtualTourFragment) {
            writer.name("approved")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approved)
              writer.name("staticUrl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
              writer.name("lightboxUrl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
              writer.name("externalUrl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
              writer.name("label")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            }

        /**
         * The positions in this list must line up with the when branches in fromJson.
         */
        private val RESPONSE_NAMES = listOf<String>("approved", "staticUrl", "lightboxUrl", "externalUrl", "label")
      }
}
