/*
 * Maps the builder object's single nullable corporationName between JSON and
 * NearbySchoolsCommunityFragment. It needs the reader positioned inside the object and never fails
 * when the field is absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NearbySchoolsCommunityFragmentImpl_ResponseAdapter {
    object NearbySchoolsCommunityFragment :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment> {
        val RESPONSE_NAMES: List<String> = listOf("corporationName")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment {
            var corporationName: String? = null
            // Any selectName result other than 0 ends the loop. An absent key and an explicit JSON
            // null both leave corporationName null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> corporationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment(corporationName)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
        ) {
            // The key is always written, so a null name comes out as "corporationName": null
            // rather than being left out.
            writer.name("corporationName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.corporationName)
        }
    }
}
