/*
 * Turns a JSON response object into a BuildingRentalListingAttributionModuleFragment and writes
 * one back. fromJson reads the six listed fields in one pass, handing the three nested objects to
 * the RentalListingOwnerContact, ContactInfo and HousingConnector adapters. It then rewinds the
 * reader so the office hours fragment adapter can read its own fields from that same object.
 * toJson mirrors this: it writes the six fields by name, then lets the office hours adapter write
 * into the same open object, so both fragments share one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$BuildingRentalListingAttributionModuleFragment` :
    Adapter<BuildingRentalListingAttributionModuleFragment> {
  /**
   * selectName returns a position in this list, so the when branches 0 to 5 must follow this
   * order; reordering one without the other sends values to the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalListingOwnerContact",
      "isLandlordLiaisonProgram", "contactInfo", "housingConnector", "buildingName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingRentalListingAttributionModuleFragment {
    var __typename: String? = null
    var rentalListingOwnerContact: BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact? = null
    var isLandlordLiaisonProgram: Boolean? = null
    var contactInfo: BuildingRentalListingAttributionModuleFragment.ContactInfo? = null
    var housingConnector: BuildingRentalListingAttributionModuleFragment.HousingConnector? = null
    var buildingName: String? = null
    var buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment? = null
    // Fields may arrive in any order and any may be missing: for
    // {"__typename":"Building","buildingName":null} selectName yields 0 then 5, leaving the other
    // four values null. The loop ends on any index outside 0..5.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          rentalListingOwnerContact =
              `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$RentalListingOwnerContact`.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          contactInfo =
              `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$ContactInfo`.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          housingConnector =
              `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HousingConnector`.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object to fill in the office hours fragment
    reader.rewind()
    // Only after the rewind does this adapter start at the object's first field; without it the
    // reader would sit at the object's end.
    buildingOfficeHoursModuleFragment = BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.fromJson(reader, customScalarAdapters)
    // __typename is the only required field: the !! below throws a NullPointerException when the
    // response lacked it, while every other field is passed through as read, null included.
    return BuildingRentalListingAttributionModuleFragment(
      __typename = __typename!!,
      rentalListingOwnerContact = rentalListingOwnerContact,
      isLandlordLiaisonProgram = isLandlordLiaisonProgram,
      contactInfo = contactInfo,
      housingConnector = housingConnector,
      buildingName = buildingName,
      buildingOfficeHoursModuleFragment = buildingOfficeHoursModuleFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingRentalListingAttributionModuleFragment
  ) {
    // The caller must already have begun the enclosing object, since this method writes only names
    // and values. The obj() wrappers open and close each nested object, and nullable() writes a
    // null nested value as JSON null.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("rentalListingOwnerContact")
    `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$RentalListingOwnerContact`.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerContact)
    writer.name("isLandlordLiaisonProgram")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isLandlordLiaisonProgram)
    writer.name("contactInfo")
    `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$ContactInfo`.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
    writer.name("housingConnector")
    `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HousingConnector`.obj().nullable().toJson(writer, customScalarAdapters, value.housingConnector)
    writer.name("buildingName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
    // No name precedes this call, so the office hours fields land flat in the current object,
    // matching how fromJson read them from that same object.
    BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.toJson(writer,
        customScalarAdapters, value.buildingOfficeHoursModuleFragment)
  }
}
