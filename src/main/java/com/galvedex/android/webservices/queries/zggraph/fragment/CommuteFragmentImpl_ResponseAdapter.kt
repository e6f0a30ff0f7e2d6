/*
 * Converts the commute fragment of a GraphQL response between JSON and Kotlin data objects, with
 * one adapter for each nesting level: the commute itself, its details, each travel mode and that
 * mode's duration. Reading runs down the chain: CommuteFragment.fromJson passes the commuteDetails
 * value to CommuteDetails, which passes each modes entry to Mode, which passes duration to
 * Duration. toJson walks the same chain. The adapters keep no state beyond their fixed name lists.
 * Every field at every level is nullable, so a JSON null or an absent key yields null rather than
 * an error.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteModeType_ResponseAdapter

public object CommuteFragmentImpl_ResponseAdapter {
  /**
   * @return instance of [com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment]
   */
  public object CommuteFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment> {
    /**
     * Positions in this list are the indexes matched by the when branches in fromJson, so a new
     * field must be appended here and given a branch with the same index. toJson writes the names
     * in this same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("address", "label", "modesOfCommute", "latitude", "longitude", "locationId", "utcOffset", "timeOfCommuteDeparture", "googlePlaceId", "commuteDetails")

    /**
     * Expects the reader to be inside the JSON object already; when this adapter is nested, its
     * obj() wrapper opens and closes the braces around the call. Each local starts as null and is
     * set only when its key appears, so the key order in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment {
      var address: String? = null
      var label: String? = null
      var modesOfCommute: List<CommuteModeType?>? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var locationId: Int? = null
      var utcOffset: Int? = null
      var timeOfCommuteDeparture: String? = null
      var googlePlaceId: String? = null
      var commuteDetails: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails? = null

      // Each pass calls selectName, which gives the index of the next key in RESPONSE_NAMES; any
      // result without a branch ends the loop. A key repeated in the JSON is read again, and the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The last nullable() lets the whole field be null, list() reads the array, and the
          // first nullable() lets each element be null. An array holding one mode and one null
          // therefore gives a two-item list whose second entry is null.
          2 -> modesOfCommute = CommuteModeType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> locationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> utcOffset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> timeOfCommuteDeparture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> googlePlaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around CommuteDetails.fromJson, and
          // nullable() turns a JSON null into a null field.
          9 -> commuteDetails = CommuteDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built from whatever was read, with no check that any field was present, so
      // an empty object {} gives a CommuteFragment with all ten fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment(
        address = address,
        label = label,
        modesOfCommute = modesOfCommute,
        latitude = latitude,
        longitude = longitude,
        locationId = locationId,
        utcOffset = utcOffset,
        timeOfCommuteDeparture = timeOfCommuteDeparture,
        googlePlaceId = googlePlaceId,
        commuteDetails = commuteDetails
      )
    }

    /**
     * Writes name-value pairs only, so the caller or the obj() wrapper must already have begun the
     * object. Every name is written even when its value is null, so null fields appear as explicit
     * JSON nulls rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("modesOfCommute")
      CommuteModeType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.modesOfCommute)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("locationId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("utcOffset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.utcOffset)
      writer.name("timeOfCommuteDeparture")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOfCommuteDeparture)
      writer.name("googlePlaceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePlaceId)
      writer.name("commuteDetails")
      CommuteDetails.obj().nullable().toJson(writer, customScalarAdapters, value.commuteDetails)
    }
  }

  /**
   * @return instance of [com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails]
   */
  public object CommuteDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails> {
    /**
     * Indexes 0 and 1 match the branches in fromJson and the write order in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("status", "modes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails {
      var status: String? = null
      var modes: List<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nesting as modesOfCommute, but each element is a whole object that Mode
          // reads through obj(). The array may be null, and so may each entry.
          1 -> modes = Mode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails(
        status = status,
        modes = modes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("modes")
      Mode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modes)
    }
  }

  /**
   * @return instance of [com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode]
   */
  public object Mode : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode> {
    /**
     * The order must stay aligned with the four branches in fromJson and the write order in
     * toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("status", "name", "duration", "route")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode {
      var status: String? = null
      var name: CommuteModeType? = null
      var duration: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration? = null
      var route: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike modesOfCommute, name holds a single mode value, so only one nullable() wraps
          // the shared mode adapter.
          1 -> name = CommuteModeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> duration = Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> route = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode(
        status = status,
        name = name,
        duration = duration,
        route = route
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("name")
      CommuteModeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("duration")
      Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("route")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.route)
    }
  }

  /**
   * @return instance of [com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration]
   */
  public object Duration : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration> {
    /**
     * With a single name, only index 0 has a branch, and the loop ends on any other selectName
     * result.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration {
      var text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If text never appeared, Duration is still created, with text null. A null duration is
      // handled one level up, by the nullable() wrapper in Mode.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration(
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
