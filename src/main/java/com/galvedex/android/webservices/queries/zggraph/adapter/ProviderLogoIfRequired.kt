/*
 * Maps one provider logo entry, a list of photo links plus a photo treatment enum, between JSON
 * and PersonalizedShoppingQuery.ProviderLogoIfRequired. PropertyResultRules reaches it through
 * obj().list(), so it runs once for each element of providerLogoIfRequired, each time inside an
 * object that is already open. Both fields are nullable and stay null when their key is absent.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PhotoTreatment_ResponseAdapter

object ProviderLogoIfRequired : Adapter<PersonalizedShoppingQuery.ProviderLogoIfRequired> {
  private val RESPONSE_NAMES = listOf("photoLinks", "treatment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.ProviderLogoIfRequired {
    var photoLinks: List<PersonalizedShoppingQuery.PhotoLink1>? = null
    var treatment: PhotoTreatment? = null

    // Branches 0 and 1 follow RESPONSE_NAMES. The loop breaks when selectName finds no further
    // listed key; input holding only "treatment" leaves photoLinks null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The photoLinks list may be null, but each element is a required `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink1` object.
        0 -> photoLinks = `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink1`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedShoppingQuery.ProviderLogoIfRequired(
      photoLinks = photoLinks,
      treatment = treatment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.ProviderLogoIfRequired) {
    // Both keys are always written, nulls included, in RESPONSE_NAMES order, which matches the
    // chains used when reading.
    writer.name("photoLinks")
    `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink1`.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)

    writer.name("treatment")
    PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.treatment)
  }
}
