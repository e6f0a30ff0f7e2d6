/*
 * Converts BuildingCtaFragment to and from JSON for Apollo. fromJson reads this fragment's own
 * five fields by name, then rewinds the reader so the BuildingInstantTourFragment adapter can
 * parse its fields from the same object. toJson writes the five fields, then lets that adapter add
 * its own fields to the same object. ContactInfo has its own adapter, wrapped here to read or
 * write a nullable nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED FILE. DO NOT MODIFY.

object `BuildingCtaFragmentImpl_ResponseAdapter$BuildingCtaFragment` : Adapter<BuildingCtaFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCtaFragment {
    var __typename: String?  = null
    var isWaitlisted: Boolean? = null
    var isInstantTourEnabled: Boolean? = null
    var contactInfo: BuildingCtaFragment.ContactInfo? = null
    var isLandlordLiaisonProgram: Boolean? = null
    while (true) {
      // selectName gives the index of the current field in RESPONSE_NAMES, so the order of that
      // list must match these branches; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads contactInfo as a nested JSON object, and nullable() lets a JSON null give a
        // null value.
        3 -> contactInfo = `BuildingCtaFragmentImpl_ResponseAdapter$ContactInfo`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The remaining fields belong to the spread fragment, read from the start of the same object
    reader.rewind()
    // This needs a reader that can rewind, because the fragment adapter must see the whole object
    // and not just the fields left unread.
    val buildingInstantTourFragment = BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException if the response had no __typename field; the other
    // fields stay null when they are absent.
    return BuildingCtaFragment(
      __typename = __typename!!,
      isWaitlisted = isWaitlisted,
      isInstantTourEnabled = isInstantTourEnabled,
      contactInfo = contactInfo,
      isLandlordLiaisonProgram = isLandlordLiaisonProgram,
      buildingInstantTourFragment = buildingInstantTourFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCtaFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("isWaitlisted")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
    writer.name("isInstantTourEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
    writer.name("contactInfo")
    `BuildingCtaFragmentImpl_ResponseAdapter$ContactInfo`.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
    writer.name("isLandlordLiaisonProgram")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
    // No name is written before this call, so the fragment's fields land flat in the same JSON
    // object as the fields above.
    BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.toJson(writer, customScalarAdapters, value.buildingInstantTourFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename", "isWaitlisted", "isInstantTourEnabled", "contactInfo", "isLandlordLiaisonProgram")
}
