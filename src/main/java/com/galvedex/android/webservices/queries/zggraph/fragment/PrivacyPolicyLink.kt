/*
 * Converts the privacy-policy link object of PersonalizedPaymentDataFragment between JSON and its
 * Kotlin class. fromJson reads the two nullable strings, copy and link, by key name, and toJson
 * writes them back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$PrivacyPolicyLink` : Adapter<PersonalizedPaymentDataFragment.PrivacyPolicyLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.PrivacyPolicyLink {
        var copy: String? = null
        var link: String? = null

        while (true) {
          // selectName gives the key's position in RESPONSE_NAMES, so "link" maps to 1. A key that
          // never appears leaves its field null, a repeated key keeps the last value, and any
          // other result ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return PersonalizedPaymentDataFragment.PrivacyPolicyLink(
          copy = copy,
          link = link
        )
    }

    /**
     * Writes only name/value pairs, so the caller must open and close the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PersonalizedPaymentDataFragment.PrivacyPolicyLink) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    /**
     * The when branches in fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf("copy", "link")
}
