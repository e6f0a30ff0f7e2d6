/*
 * Wraps a single optional hubHero object. fromJson reads it with the HubHero adapter, and toJson
 * writes it back under the same key. Because of nullable(), an absent or null hubHero gives a Hub
 * whose hubHero is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Hub` :
    Adapter<PersonalizedPaymentDataFragment.Hub> {
    /**
     * Any key other than hubHero ends the loop at once, through the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Hub {
        var hubHero: PersonalizedPaymentDataFragment.HubHero? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> hubHero = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HubHero`.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PersonalizedPaymentDataFragment.Hub(
          hubHero
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PersonalizedPaymentDataFragment.Hub
      ) {
        // This key is always written, as an explicit null when value.hubHero is null.
        writer.name("hubHero")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HubHero`.obj().nullable().toJson(writer, customScalarAdapters, value.hubHero)
      }

      private val RESPONSE_NAMES = listOf<String>(
        "hubHero"
      )
}
