/*
 * Converts between JSON and the FfInteriorGroupFragment model, its nested ResoFacts object and the
 * Room entries inside it, using Apollo Kotlin adapters. Reading follows the nesting downward: the
 * fragment adapter reads the resoFacts key and hands that object to ResoFacts. ResoFacts in turn
 * hands each element of its rooms array to Room, and writing follows the same path in the same
 * order. The adapters hold no state beyond their fixed key lists, so each call depends only on its
 * arguments. Each fromJson expects the reader to be inside an object its caller has already
 * opened, which the obj() wrappers do for the nested levels.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter for each level of the fragment's JSON, reached as nested objects
 * such as FfInteriorGroupFragmentImpl_ResponseAdapter.ResoFacts.
 */
public object FfInteriorGroupFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object FfInteriorGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment> {
    /**
     * These are the keys recognised at the fragment's top level. A key's index is the branch
     * number used in fromJson, so this list and the when must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    /**
     * Reads keys until selectName returns -1 at the end of the object, and the reader skips keys
     * that are not in RESPONSE_NAMES. A missing resoFacts key leaves the result's resoFacts null.
     * This method neither opens nor closes the object, so the caller must already have the reader
     * inside it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment {
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around ResoFacts.fromJson. nullable() turns a
          // JSON null into a null resoFacts instead of trying to read it as an object.
          0 -> resoFacts =
              ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment(
        resoFacts = resoFacts
      )
    }

    /**
     * Writes only the key and its value; the enclosing braces come from the caller. A null
     * resoFacts is still written as resoFacts: null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment,
    ) {
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters,
          value.resoFacts)
    }
  }

  @StabilityInferred(parameters = 0)
  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts> {
    /**
     * A key's position here is the number of its branch in fromJson; for example, "rooms" is at
     * index 9 and is read by branch 9. Inserting a key in the middle shifts every later branch, so
     * this list, the when and the constructor call must be edited together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bedrooms", "bathroomsFloat",
        "bathroomsFull", "bathroomsThreeQuarter", "bathroomsHalf", "bathroomsOneQuarter",
        "bathroomsPartial", "mainLevelBathrooms", "mainLevelBedrooms", "rooms", "hasHeating",
        "heating", "hasCooling", "cooling", "appliances", "laundryFeatures", "interiorFeatures",
        "flooring", "doorFeatures", "windowFeatures", "basementYN", "basement", "attic",
        "hasFireplace", "fireplaces", "fireplaceFeatures", "furnished", "commonWalls",
        "buildingArea", "buildingAreaSource", "livingArea", "livingAreaRange", "livingAreaRangeUnits",
        "aboveGradeFinishedArea", "belowGradeFinishedArea", "virtualTour")

    /**
     * Every field starts as null and is filled only when its key appears, so an absent key and an
     * explicit JSON null give the same result. If a key repeats, the later value overwrites the
     * earlier one. The loop ends when selectName reports -1 after the last key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts {
      var bedrooms: Int? = null
      var bathroomsFloat: Double? = null
      var bathroomsFull: Int? = null
      var bathroomsThreeQuarter: Int? = null
      var bathroomsHalf: Int? = null
      var bathroomsOneQuarter: Int? = null
      var bathroomsPartial: Int? = null
      var mainLevelBathrooms: Int? = null
      var mainLevelBedrooms: Int? = null
      var rooms: List<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room>? = null
      var hasHeating: Boolean? = null
      var heating: List<String>? = null
      var hasCooling: Boolean? = null
      var cooling: List<String>? = null
      var appliances: List<String>? = null
      var laundryFeatures: List<String>? = null
      var interiorFeatures: List<String>? = null
      var flooring: List<String>? = null
      var doorFeatures: List<String>? = null
      var windowFeatures: List<String>? = null
      var basementYN: Boolean? = null
      var basement: String? = null
      var attic: String? = null
      var hasFireplace: Boolean? = null
      var fireplaces: Int? = null
      var fireplaceFeatures: List<String>? = null
      var furnished: Boolean? = null
      var commonWalls: String? = null
      var buildingArea: String? = null
      var buildingAreaSource: String? = null
      var livingArea: String? = null
      var livingAreaRange: String? = null
      var livingAreaRangeUnits: String? = null
      var aboveGradeFinishedArea: String? = null
      var belowGradeFinishedArea: String? = null
      var virtualTour: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The counts are read with the nullable Int adapter, so a JSON null yields null rather
          // than zero. bathroomsFloat is the only field read as a Double.
          0 -> bedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> bathroomsFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> bathroomsThreeQuarter =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> bathroomsOneQuarter =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> bathroomsPartial = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> mainLevelBathrooms =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> mainLevelBedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose entries may also be null. The outer nullable() accepts a
          // null array, list() walks the elements, the inner nullable() accepts null elements, and
          // obj() opens each element for Room.fromJson. filterNotNull then drops the null entries,
          // so [{...}, null] yields a one-item list.
          9 -> rooms =
              Room.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          10 -> hasHeating =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null and each of its entries may be null as well; null entries are
          // dropped, so callers only handle a null list. The same applies to every string list
          // below.
          11 -> heating =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          // The has* flags and their matching lists are read independently. This means hasCooling
          // may be false while cooling is non-empty, or the reverse, and nothing here reconciles
          // them.
          12 -> hasCooling =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> cooling =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          14 -> appliances =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          15 -> laundryFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          16 -> interiorFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          17 -> flooring =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          18 -> doorFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          19 -> windowFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          20 -> basementYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> basement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> attic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> hasFireplace =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> fireplaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> fireplaceFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          26 -> furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          27 -> commonWalls = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The area and length fields are carried as strings, not numbers, so no parsing or unit
          // conversion happens here. Their units and sources also arrive as separate strings.
          28 -> buildingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> buildingAreaSource =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> livingAreaRange =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> livingAreaRangeUnits =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> aboveGradeFinishedArea =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> belowGradeFinishedArea =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> virtualTour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must match the ResoFacts constructor's
      // parameter order. Swapping two fields of the same type, such as bathroomsHalf and
      // bathroomsFull, would still compile but would silently mix up their values.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts(bedrooms, bathroomsFloat, bathroomsFull,
          bathroomsThreeQuarter, bathroomsHalf, bathroomsOneQuarter, bathroomsPartial,
          mainLevelBathrooms, mainLevelBedrooms, rooms, hasHeating, heating, hasCooling, cooling,
          appliances, laundryFeatures, interiorFeatures, flooring, doorFeatures, windowFeatures,
          basementYN, basement, attic, hasFireplace, fireplaces, fireplaceFeatures, furnished,
          commonWalls, buildingArea, buildingAreaSource, livingArea, livingAreaRange,
          livingAreaRangeUnits, aboveGradeFinishedArea, belowGradeFinishedArea, virtualTour)
    }

    /**
     * Writes all 36 keys in RESPONSE_NAMES order, each followed by its value, and writes nulls as
     * JSON null. Lists are written as they are held, so a list read from ["Gas", null] is written
     * back as ["Gas"]. A read followed by a write therefore does not always reproduce the input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts,
    ) {
      // These key literals duplicate the strings in RESPONSE_NAMES rather than reading from that
      // list. Renaming a field's key means editing both places, or reads and writes will disagree.
      writer.name("bedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathroomsFloat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomsFloat)
      writer.name("bathroomsFull")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
      writer.name("bathroomsThreeQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)
      writer.name("bathroomsHalf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
      writer.name("bathroomsOneQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)
      writer.name("bathroomsPartial")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsPartial)
      writer.name("mainLevelBathrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mainLevelBathrooms)
      writer.name("mainLevelBedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mainLevelBedrooms)
      writer.name("rooms")
      // Uses the same adapter chain as reading. obj() wraps each Room in braces before Room.toJson
      // writes its keys.
      Room.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rooms)
      writer.name("hasHeating")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHeating)
      writer.name("heating")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.heating)
      writer.name("hasCooling")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCooling)
      writer.name("cooling")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.cooling)
      writer.name("appliances")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.appliances)
      writer.name("laundryFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.laundryFeatures)
      writer.name("interiorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.interiorFeatures)
      writer.name("flooring")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.flooring)
      writer.name("doorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.doorFeatures)
      writer.name("windowFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.windowFeatures)
      writer.name("basementYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.basementYN)
      writer.name("basement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.basement)
      writer.name("attic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attic)
      writer.name("hasFireplace")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasFireplace)
      writer.name("fireplaces")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fireplaces)
      writer.name("fireplaceFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.fireplaceFeatures)
      writer.name("furnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.furnished)
      writer.name("commonWalls")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commonWalls)
      writer.name("buildingArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingArea)
      writer.name("buildingAreaSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingAreaSource)
      writer.name("livingArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingArea)
      writer.name("livingAreaRange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaRange)
      writer.name("livingAreaRangeUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaRangeUnits)
      writer.name("aboveGradeFinishedArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.aboveGradeFinishedArea)
      writer.name("belowGradeFinishedArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.belowGradeFinishedArea)
      writer.name("virtualTour")
      // virtualTour is the last key written. No closing brace is written here because the caller's
      // obj() closes the object.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTour)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Room :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room> {
    /**
     * Lists the twelve keys per room; as with ResoFacts, a key's index selects the matching branch
     * in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rawRoomType", "roomDescription",
        "roomFeatures", "roomLevel", "roomArea", "roomAreaSource", "roomAreaUnits", "roomDimensions",
        "roomLength", "roomWidth", "roomLengthWidthUnits", "roomLengthWidthSource")

    /**
     * Called once for each non-null element of the rooms array, with the reader already inside
     * that element's object. roomFeatures is the only list; every other field is a nullable
     * string, including roomArea, roomLength and roomWidth, which stay unparsed text. A key that
     * is missing from an element leaves that field null for that room only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room {
      var rawRoomType: String? = null
      var roomDescription: String? = null
      var roomFeatures: List<String>? = null
      var roomLevel: String? = null
      var roomArea: String? = null
      var roomAreaSource: String? = null
      var roomAreaUnits: String? = null
      var roomDimensions: String? = null
      var roomLength: String? = null
      var roomWidth: String? = null
      var roomLengthWidthUnits: String? = null
      var roomLengthWidthSource: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rawRoomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roomDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> roomFeatures =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          3 -> roomLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> roomArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> roomAreaSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> roomAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> roomDimensions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> roomLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> roomWidth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> roomLengthWidthUnits =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> roomLengthWidthSource =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes arguments by position, like the ResoFacts call. Because the eleven string fields
      // share one type, reordering them would still compile and would silently swap their values.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room(rawRoomType, roomDescription, roomFeatures, roomLevel,
          roomArea, roomAreaSource, roomAreaUnits, roomDimensions, roomLength, roomWidth,
          roomLengthWidthUnits, roomLengthWidthSource)
    }

    /**
     * Writes the twelve keys in the same order as RESPONSE_NAMES, nulls included. The key literals
     * here are separate from that list, so renaming a key means changing both.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room,
    ) {
      writer.name("rawRoomType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rawRoomType)
      writer.name("roomDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomDescription)
      writer.name("roomFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.roomFeatures)
      writer.name("roomLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLevel)
      writer.name("roomArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomArea)
      writer.name("roomAreaSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaSource)
      writer.name("roomAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaUnits)
      writer.name("roomDimensions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomDimensions)
      writer.name("roomLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLength)
      writer.name("roomWidth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomWidth)
      writer.name("roomLengthWidthUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLengthWidthUnits)
      writer.name("roomLengthWidthSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLengthWidthSource)
    }
  }
}
