/*
 * Reads and writes one conversation participant, including a polymorphic participantDetails
 * object. ZimParticipantFragment handles the four top-level fields and hands participantDetails to
 * the ParticipantDetails adapter, wrapped with obj(true) so that the nested object is buffered.
 * ParticipantDetails first reads only __typename, then rewinds the buffered object and lets the
 * matching participant adapter read it again from the start. When writing, the typename goes out
 * first, and then whichever sub-fragment is set writes its fields into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter


object ZimParticipantFragmentImpl_ResponseAdapter {
  object ZimParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "unreadMessageCount", "persona", "participantDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment {
      var _id: String? = null
      var _unreadMessageCount: Int? = null
      var _persona: ZIMPersona? = null
      var _participantDetails: ZimParticipantFragment.ParticipantDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unreadMessageCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter, so a JSON null becomes a null persona instead of
          // reaching ZIMPersona_ResponseAdapter.
          2 -> _persona = ZIMPersona_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole participantDetails object, and that buffering is what lets
          // ParticipantDetails.fromJson call rewind on the reader.
          3 -> _participantDetails = ParticipantDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws a NullPointerException when the JSON had no id field; the other three fields
      // may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment(
        id = _id!!,
        unreadMessageCount = _unreadMessageCount,
        persona = _persona,
        participantDetails = _participantDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("unreadMessageCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)
      writer.name("participantDetails")
      // obj wraps the call in a nested JSON object, and ParticipantDetails.toJson and the
      // sub-fragment adapters all write their fields into it.
      ParticipantDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.participantDetails)
    }
  }

  /**
   * Maps each of three known __typename values to one of three nullable sub-fragments and leaves
   * the other two null.
   */
  object ParticipantDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails {
      var ___typename: String? = null

      // This first pass looks only for __typename; the remaining fields are read afterwards by the
      // matching sub-fragment adapter, if there is one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the buffered object, so the sub-fragment adapter
      // sees every field. The three checks compare against distinct strings, so at most one
      // sub-fragment is filled: for __typename "User" only zimUserParticipantFragment is set, and
      // an unknown type name leaves all three null.
      var _zimUserParticipantFragment: ZimUserParticipantFragment? = null
      if (___typename == "User") {
        reader.rewind()
        _zimUserParticipantFragment = ZimUserParticipantFragmentImpl_ResponseAdapter.ZimUserParticipantFragment.fromJson(reader, customScalarAdapters)
      }

      var _zimAgentParticipantFragment: ZimAgentParticipantFragment? = null
      if (___typename == "PAAgent") {
        reader.rewind()
        _zimAgentParticipantFragment = ZimAgentParticipantFragmentImpl_ResponseAdapter.ZimAgentParticipantFragment.fromJson(reader, customScalarAdapters)
      }

      var _zimZillowParticipantFragment: ZimZillowParticipantFragment? = null
      if (___typename == "ZillowMessagingUser") {
        reader.rewind()
        _zimZillowParticipantFragment = ZimZillowParticipantFragmentImpl_ResponseAdapter.ZimZillowParticipantFragment.fromJson(reader, customScalarAdapters)
      }

      // ___typename!! throws when the object carried no __typename, so that field is required in
      // every participantDetails value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails(
        __typename = ___typename!!,
        zimUserParticipantFragment = _zimUserParticipantFragment,
        zimAgentParticipantFragment = _zimAgentParticipantFragment,
        zimZillowParticipantFragment = _zimZillowParticipantFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails,
    ) {
      // The typename is written first, and then each non-null sub-fragment adds its own fields to
      // the same object, giving one flat JSON object; if more than one sub-fragment were set, both
      // sets of fields would be written side by side.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.zimUserParticipantFragment != null) {
        ZimUserParticipantFragmentImpl_ResponseAdapter.ZimUserParticipantFragment.toJson(writer, customScalarAdapters, value.zimUserParticipantFragment)
      }
      if (value.zimAgentParticipantFragment != null) {
        ZimAgentParticipantFragmentImpl_ResponseAdapter.ZimAgentParticipantFragment.toJson(writer, customScalarAdapters, value.zimAgentParticipantFragment)
      }
      if (value.zimZillowParticipantFragment != null) {
        ZimZillowParticipantFragmentImpl_ResponseAdapter.ZimZillowParticipantFragment.toJson(writer, customScalarAdapters, value.zimZillowParticipantFragment)
      }
    }
  }
}
