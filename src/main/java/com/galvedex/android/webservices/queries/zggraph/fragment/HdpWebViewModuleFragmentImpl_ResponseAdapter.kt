/*
 * Maps HdpWebViewModuleFragment's four nullable scalars (zpid, latitude, longitude and timeZone)
 * to and from JSON in one adapter, with no nested objects or rewinds.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpWebViewModuleFragmentImpl_ResponseAdapter {
  object HdpWebViewModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment> {
    /**
     * The order of these names fixes the when-branch indexes below: 0 zpid, 1 latitude, 2
     * longitude, 3 timeZone.
     */
    val RESPONSE_NAMES: List<String> = listOf("zpid", "latitude", "longitude", "timeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment {
      var _zpid: Int? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _timeZone: String? = null

      // Each index fills one field, and because all four are nullable, absent and null fields both
      // end up null. Example: {"latitude": 47.6, "zpid": null} gives zpid null, latitude 47.6,
      // longitude null and timeZone null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment(
        zpid = _zpid,
        latitude = _latitude,
        longitude = _longitude,
        timeZone = _timeZone
      )
    }

    /**
     * Always writes all four names in list order, so a value read from a partial object comes back
     * out with the missing fields as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    }
  }
}
