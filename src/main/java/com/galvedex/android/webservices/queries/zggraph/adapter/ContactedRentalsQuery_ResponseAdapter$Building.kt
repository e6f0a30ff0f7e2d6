/*
 * Converts the Building object of a ContactedRentalsQuery response between JSON and the Building
 * model, which has twelve fields. Plain strings go through NullableStringAdapter, and the
 * BuildingType and CurrencyType fields go through their own response adapters. Each nested object
 * goes through its own adapter wrapped in obj() and nullable(), so a JSON null or a missing key
 * yields null. fromJson fills one local variable per field from whichever names appear and builds
 * the model at the end. toJson writes the same twelve names in list order, passing each value to
 * the matching adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

@StabilityInferred(parameters = 0)
object `ContactedRentalsQuery_ResponseAdapter$Building` : Adapter<ContactedRentalsQuery.Building> {
  /**
   * The position of each name is the index selectName returns, and the when branches 0 to 11 in
   * fromJson depend on it, so adding or moving a name means renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "zpid",
      "address",
      "bdpUrl",
      "lotId",
      "buildingType",
      "contactInfo",
      "buildingName",
      "bestMatchedUnit",
      "rentalUnitsSummary",
      "photos",
      "currency",
      "ppcLink"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.Building {
    var __zpid: String? = null
    var __address: ContactedRentalsQuery.Address1? = null
    var __bdpUrl: String? = null
    var __lotId: String? = null
    var __buildingType: BuildingType? = null
    var __contactInfo: ContactedRentalsQuery.ContactInfo? = null
    var __buildingName: String? = null
    var __bestMatchedUnit: ContactedRentalsQuery.BestMatchedUnit? = null
    var __rentalUnitsSummary: ContactedRentalsQuery.RentalUnitsSummary? = null
    var __photos: List<ContactedRentalsQuery.Photo1?>? = null
    var __currency: CurrencyType? = null
    var __ppcLink: ContactedRentalsQuery.PpcLink? = null
    // Keys may come in any order; every variable starts null, so absent fields stay null and the
    // Building is still built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() supplies the begin and end of the nested JSON object around the Address1 adapter,
        // and nullable() passes a JSON null through as null instead of reading it as an object.
        1 -> __address =
            `ContactedRentalsQuery_ResponseAdapter$Address1`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> __bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __buildingType = BuildingType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        5 -> __contactInfo =
            ContactedRentalsQuery_ResponseAdapter_ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> __buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> __bestMatchedUnit =
            `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> __rentalUnitsSummary =
            `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary`.obj().nullable().fromJson(reader, customScalarAdapters)
        // Nullability applies at two levels: the photos value may be null, and so may each
        // element, so [null, {...}] yields a two-element list whose first entry is null.
        9 -> __photos =
            `ContactedRentalsQuery_ResponseAdapter$Photo1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> __currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        11 -> __ppcLink =
            `ContactedRentalsQuery_ResponseAdapter$PpcLink`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every constructor argument here accepts null, so this runs even when the object contained
    // none of the twelve names.
    return ContactedRentalsQuery.Building(
      zpid = __zpid,
      address = __address,
      bdpUrl = __bdpUrl,
      lotId = __lotId,
      buildingType = __buildingType,
      contactInfo = __contactInfo,
      buildingName = __buildingName,
      bestMatchedUnit = __bestMatchedUnit,
      rentalUnitsSummary = __rentalUnitsSummary,
      photos = __photos,
      currency = __currency,
      ppcLink = __ppcLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.Building
  ) {
    // Each name is written before its value, and null values are written as JSON nulls rather than
    // skipped, so the output always has all twelve keys.
    writer.name("zpid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("address")
    `ContactedRentalsQuery_ResponseAdapter$Address1`.obj().nullable().toJson(writer,
        customScalarAdapters, value.address)
    writer.name("bdpUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)
    writer.name("lotId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
    writer.name("buildingType")
    BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.buildingType)
    writer.name("contactInfo")
    ContactedRentalsQuery_ResponseAdapter_ContactInfo.obj().nullable().toJson(writer,
        customScalarAdapters, value.contactInfo)
    writer.name("buildingName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
    writer.name("bestMatchedUnit")
    `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().toJson(writer,
        customScalarAdapters, value.bestMatchedUnit)
    writer.name("rentalUnitsSummary")
    `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary`.obj().nullable().toJson(writer,
        customScalarAdapters, value.rentalUnitsSummary)
    writer.name("photos")
    // Uses the same adapter chain as fromJson, so a list containing null entries keeps those nulls
    // when written back.
    `ContactedRentalsQuery_ResponseAdapter$Photo1`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.photos)
    writer.name("currency")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.currency)
    writer.name("ppcLink")
    `ContactedRentalsQuery_ResponseAdapter$PpcLink`.obj().nullable().toJson(writer,
        customScalarAdapters, value.ppcLink)
  }
}
