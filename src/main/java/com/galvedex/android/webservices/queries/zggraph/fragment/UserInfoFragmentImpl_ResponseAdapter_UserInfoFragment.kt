/*
 * Converts a UserInfoFragment to and from JSON with Apollo's streaming reader and writer. fromJson
 * maps each field name it meets to an index in RESPONSE_NAMES and reads the value with a nullable
 * int or string adapter. toJson writes all five fields back in the same fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `UserInfoFragmentImpl_ResponseAdapter$UserInfoFragment` : Adapter<UserInfoFragment> {
  /**
   * The position of each name is the branch number in fromJson's when, so any reordering or
   * insertion here must be matched there.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ssid", "ouid", "listingAccountUserId",
      "providerListingID", "brokerId")

  /**
   * Every local starts as null and no field is required, so a field missing from the JSON stays
   * null; for example {"ssid":5} gives ssid=5 and the other four null. If a name repeats, the
   * later value wins.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoFragment {
    var _ssid: Int? = null
    var _ouid: String? = null
    var _listingAccountUserId: String? = null
    var _providerListingID: String? = null
    var _brokerId: Int? = null
    // The loop ends as soon as selectName returns something other than 0 to 4.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _ouid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _listingAccountUserId = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        3 -> _providerListingID = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        4 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserInfoFragment(
      ssid = _ssid,
      ouid = _ouid,
      listingAccountUserId = _listingAccountUserId,
      providerListingID = _providerListingID,
      brokerId = _brokerId
    )
  }

  /**
   * Each field is written even when null, so the output always has all five names. This method
   * does not open or close the enclosing object itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInfoFragment
  ) {
    writer.name("ssid")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
    writer.name("ouid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ouid)
    writer.name("listingAccountUserId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.listingAccountUserId)
    writer.name("providerListingID")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.providerListingID)
    writer.name("brokerId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
  }
}
