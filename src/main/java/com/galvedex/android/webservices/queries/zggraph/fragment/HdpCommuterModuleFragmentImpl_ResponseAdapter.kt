/*
 * Converts the commuter-module fragment between JSON and Kotlin using Apollo adapters. The top
 * adapter reads longitude, latitude, zpid and the commute array, and any of them may be absent or
 * null. For each commute element, the adapter buffers the element and reads its __typename. It
 * then rewinds the reader so the CommuteFragment adapter parses the same object from its start.
 * toJson writes the fields back in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object HdpCommuterModuleFragmentImpl_ResponseAdapter {
  object HdpCommuterModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "longitude",
        "latitude",
        "zpid",
        "commute",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment {
      var longitude: Double? = null
      var latitude: Double? = null
      var zpid: Int? = null
      var commute: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute?>? = null
      // selectName skips unknown keys, and any key never seen keeps its null starting value, so an
      // empty object yields four null fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each commute object so Commute.fromJson can rewind it; both
          // nullable() calls allow null entries and a null list.
          3 -> commute =
              Commute.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment(
        longitude = longitude,
        latitude = latitude,
        zpid = zpid,
        commute = commute
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment,
    ) {
      // Every key is written even when its value is null, since the nullable adapters emit JSON
      // null for it.
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("commute")
      Commute.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.commute)
    }
  }

  object Commute :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above stopped at the end of the object; rewinding lets the CommuteFragment
      // adapter read its keys from the start.
      reader.rewind()
      val commuteFragment =
          CommuteFragmentImpl_ResponseAdapter.CommuteFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the commute object had no __typename key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute(
        __typename = __typename!!,
        commuteFragment = commuteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested object of their own.
      CommuteFragmentImpl_ResponseAdapter.CommuteFragment.toJson(writer, customScalarAdapters,
          value.commuteFragment)
    }
  }
}
