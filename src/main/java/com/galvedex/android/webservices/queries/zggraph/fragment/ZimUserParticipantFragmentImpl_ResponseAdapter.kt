/*
 * Reads and writes the JSON of a conversation participant of type "User", the branch of
 * ZimParticipantFragmentImpl_ResponseAdapter.ParticipantDetails that calls this adapter. The outer
 * adapter collects three nullable name strings and hands coreProfileData to the CoreProfileData
 * adapter, which reads only profilePhotoUrl. Both adapters write their names in a fixed order and
 * handle missing fields by leaving them null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ZimUserParticipantFragmentImpl_ResponseAdapter {
  /**
   * ParticipantDetails rewinds before calling fromJson, so reading starts at the first field of
   * the details object; __typename has no slot in RESPONSE_NAMES and is not kept.
   */
  object ZimUserParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "firstName", "lastName", "coreProfileData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment {
      var _displayName: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _coreProfileData: ZimUserParticipantFragment.CoreProfileData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without the buffering flag is enough here, because CoreProfileData.fromJson
          // reads in a single pass and never rewinds; nullable() lets a JSON null leave
          // coreProfileData null.
          3 -> _coreProfileData = CoreProfileData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is nullable, so a user object with none of these four fields still builds,
      // with all values null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment(
        displayName = _displayName,
        firstName = _firstName,
        lastName = _lastName,
        coreProfileData = _coreProfileData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment,
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("coreProfileData")
      // Uses the same wrapping as reading: obj opens the nested coreProfileData object, and
      // nullable writes a JSON null when the property is null.
      CoreProfileData.obj().nullable().toJson(writer, customScalarAdapters, value.coreProfileData)
    }
  }

  /**
   * Reads the nested profile object and takes only profilePhotoUrl; a missing photo URL leaves the
   * property null.
   */
  object CoreProfileData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData> {
    val RESPONSE_NAMES: List<String> = listOf("profilePhotoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData {
      var _profilePhotoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData(
        profilePhotoUrl = _profilePhotoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData,
    ) {
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
    }
  }
}
