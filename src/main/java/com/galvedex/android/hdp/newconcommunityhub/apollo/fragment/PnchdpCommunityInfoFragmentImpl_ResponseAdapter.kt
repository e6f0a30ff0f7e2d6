/*
 * Reads and writes the community info fragment's JSON through Apollo's adapter API, handling its
 * single nullable name field.
 */
package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PnchdpCommunityInfoFragmentImpl_ResponseAdapter {
    object PnchdpCommunityInfoFragment :
        Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment {
            var name: String? = null
            // selectName gives the index of the next field found in RESPONSE_NAMES, here 0 for
            // "name"; any other result ends the loop, and an absent name stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment(name)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
        ) {
            // Writes only the name field, as null when absent; this method does not open or close
            // an object itself.
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
