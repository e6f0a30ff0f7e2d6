/*
 * Converts open-house module response JSON to and from HdpOpenHouseModuleFragment. The outer
 * adapter reads its own three fields, then rewinds and passes the same JSON object to the address
 * adapter, whose result fills the nested address fragment. The schedule adapter handles each list
 * entry. Neither adapter opens or closes the enclosing object, so the caller must already be
 * positioned inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object HdpOpenHouseModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HdpOpenHouseModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment> {
    /**
     * Index order matters: selectName returns a position in this list, which the when branches
     * below match as 0, 1 and 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "hdpUrl", "openHouseSchedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment {
      var __typename: String? = null
      var hdpUrl: String? = null
      var openHouseSchedule: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule?>? = null
      // Reads names until selectName gives a result outside 0..2, which ends the loop; fields
      // never seen stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters wrap inside out: each entry is an object that may be null, and the entries
          // form a list that may itself be null; for example [{startTime: a}, null] gives one
          // entry with a null endTime followed by a null entry.
          2 -> openHouseSchedule = OpenHouseSchedule.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the object so the address adapter can read its fields from the
      // same JSON the loop just consumed.
      reader.rewind()
      val addressFragment =
          AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; if the JSON lacked it, the !! below throws rather than building
      // the object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment(
        __typename = __typename!!,
        hdpUrl = hdpUrl,
        openHouseSchedule = openHouseSchedule,
        addressFragment = addressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("openHouseSchedule")
      OpenHouseSchedule.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.openHouseSchedule)
      // Address fields are written straight into the current object beside the three fields above,
      // mirroring how fromJson reads them.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object OpenHouseSchedule :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule> {
    private val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule {
      var startTime: String? = null
      var endTime: String? = null
      // Same loop as the outer adapter: a missing startTime or endTime stays null instead of
      // failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule(
        startTime = startTime,
        endTime = endTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule,
    ) {
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    }
  }
}
