/*
 * Maps a building data chip module between its JSON response form and
 * BuildingDataChipModuleFragment, in both directions. The top adapter reads the chip's own fields
 * and hands the three nested objects to the PpcLink, ContactInfo and SpecialOffer adapters. It
 * then rewinds the reader so the BuildingInstantTourFragment adapter can parse the same JSON
 * object, and joins both results into one Data. Writing mirrors this: the chip's fields go out by
 * name in a fixed order, then the instant tour fragment writes its fields into that same object.
 * Parsed values live in locals, so the adapter objects hold no state beyond their name lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDataChipModuleFragment as Data

internal object BuildingDataChipModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes only the fields inside one JSON object; opening and closing that object is
   * left to the caller, as the obj() wrappers do below for the nested adapters.
   */
  internal object BuildingDataChipModuleFragment : Adapter<Data> {
    /**
     * A name's position is the number selectName returns and the when branch that handles it, so
     * inserting or reordering a name means renumbering those branches; for example "ppcLink" sits
     * at index 5 and is read by branch 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "buildingName",
        "buildingPhoneNumber", "streetAddress", "fullAddress", "ppcLink", "contactInfo",
        "specialOffers", "isLowIncome", "isSeniorHousing", "isStudentHousing",
        "bestGuessTimezone", "buildingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data {
      // Every local starts as null, so a name absent from the JSON leaves that property null in
      // the result; only __typename is checked afterwards.
      var __typename: String? = null
      var buildingName: String? = null
      var buildingPhoneNumber: String? = null
      var streetAddress: String? = null
      var fullAddress: String? = null
      var ppcLink: Data.PpcLink? = null
      var contactInfo: Data.ContactInfo? = null
      var specialOffers: List<Data.SpecialOffer>? = null
      var isLowIncome: Boolean? = null
      var isSeniorHousing: Boolean? = null
      var isStudentHousing: Boolean? = null
      var bestGuessTimezone: String? = null
      var buildingType: String? = null
      // Fields may arrive in any order, and each match overwrites its local, so a repeated name
      // keeps its last value; any selectName result outside 0 to 12 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-null StringAdapter, so a JSON null here fails rather than being
          // stored.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buildingPhoneNumber =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null PpcLink, and obj() brackets the nested object
          // so the PpcLink adapter sees only its own fields.
          5 -> ppcLink = PpcLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> contactInfo = ContactInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // A null list stays null; each element is parsed as an object by the SpecialOffer
          // adapter, and because that element adapter is not wrapped in nullable(), elements are
          // read as non-null.
          7 -> specialOffers =
              SpecialOffer.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> isLowIncome = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> isSeniorHousing = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> isStudentHousing = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> bestGuessTimezone =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> buildingType =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      // Runs after the loop has consumed the object's fields; without the rewind this adapter
      // would start at the object's end and find none of its fields.
      val buildingInstantTourFragment =
          BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException when the JSON carried no __typename, so such a
      // response fails to parse; every other property may be null.
      return Data(
        __typename = __typename!!,
        buildingName = buildingName,
        buildingPhoneNumber = buildingPhoneNumber,
        streetAddress = streetAddress,
        fullAddress = fullAddress,
        ppcLink = ppcLink,
        contactInfo = contactInfo,
        specialOffers = specialOffers,
        isLowIncome = isLowIncome,
        isSeniorHousing = isSeniorHousing,
        isStudentHousing = isStudentHousing,
        bestGuessTimezone = bestGuessTimezone,
        buildingType = buildingType,
        buildingInstantTourFragment = buildingInstantTourFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("buildingPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.buildingPhoneNumber)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("fullAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAddress)
      writer.name("ppcLink")
      PpcLink.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.contactInfo)
      writer.name("specialOffers")
      // A null list is written as JSON null; otherwise each offer is written as its own nested
      // object.
      SpecialOffer.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.specialOffers)
      writer.name("isLowIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLowIncome)
      writer.name("isSeniorHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)
      writer.name("isStudentHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)
      writer.name("bestGuessTimezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bestGuessTimezone)
      writer.name("buildingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingType)
      // Writes the instant tour fragment's fields straight into the current object after
      // buildingType, so its names sit beside the chip's names rather than under a key of their
      // own.
      BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.toJson(writer,
          customScalarAdapters, value.buildingInstantTourFragment)
    }
  }

  /**
   * Both fields are optional: {"mobile": true} gives PpcLink(mobile = true, path = null), and {}
   * gives both null.
   */
  internal object PpcLink : Adapter<Data.PpcLink> {
    private val RESPONSE_NAMES: List<String> = listOf("mobile", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data.PpcLink {
      var mobile: Boolean? = null
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data.PpcLink(
        mobile = mobile,
        path = path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data.PpcLink
    ) {
      writer.name("mobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Holds one optional flag; {"isTrusted": null} and {} both produce ContactInfo(isTrusted =
   * null).
   */
  internal object ContactInfo : Adapter<Data.ContactInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("isTrusted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data.ContactInfo {
      var isTrusted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data.ContactInfo(
        isTrusted = isTrusted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data.ContactInfo
    ) {
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }
  }

  /**
   * Parses one element of the specialOffers list; an element without "description" yields
   * SpecialOffer(description = null).
   */
  internal object SpecialOffer : Adapter<Data.SpecialOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data.SpecialOffer {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data.SpecialOffer(
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data.SpecialOffer
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
