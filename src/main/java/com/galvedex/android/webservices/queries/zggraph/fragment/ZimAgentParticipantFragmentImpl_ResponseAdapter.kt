/*
 * Converts an agent-participant JSON object to ZimAgentParticipantFragment and back. The outer
 * adapter reads six nullable strings and a nullable profile object. The profile goes through
 * Profile, which reads __typename, rewinds and hands the same object to AgentProfileFragment's
 * adapter. toJson writes fields into an object its caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragmentImpl_ResponseAdapter


object ZimAgentParticipantFragmentImpl_ResponseAdapter {
  object ZimAgentParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment> {
    /**
     * A name's index in this list is the case number the when below matches on, so reordering
     * names here means reordering those cases too.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "photoUrl", "email", "screenName", "phone", "businessName", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment {
      // Every local starts null and stays null when its field is absent, so a missing field and an
      // explicit JSON null give the same result.
      var _name: String? = null
      var _photoUrl: String? = null
      var _email: String? = null
      var _screenName: String? = null
      var _phone: String? = null
      var _businessName: String? = null
      var _profile: ZimAgentParticipantFragment.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null profile. obj(true) begins and ends the object
          // and buffers it first, which Profile.fromJson needs for its rewind.
          6 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so this construction cannot fail on a missing field, unlike
      // Profile's.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment(
        name = _name,
        photoUrl = _photoUrl,
        email = _email,
        screenName = _screenName,
        phone = _phone,
        businessName = _businessName,
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment,
    ) {
      // Each name is written even when its value is null, so the output always has all seven keys
      // in RESPONSE_NAMES order.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("profile")
      // Uses the same adapter chain as fromJson, writing either null or a full object with
      // Profile's fields.
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Pairs the profile object's concrete __typename with an AgentProfileFragment read from that
   * same object.
   */
  object Profile : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has moved the reader past __typename, and possibly further, so rewind returns to
      // the object's first field before AgentProfileFragment's adapter reads it. This works
      // because obj(true) buffered the object.
      reader.rewind()
      val _agentProfileFragment = AgentProfileFragmentImpl_ResponseAdapter.AgentProfileFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the profile object lacks __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile(
        __typename = ___typename!!,
        agentProfileFragment = _agentProfileFragment
      )
    }

    /**
     * Writes __typename, then AgentProfileFragment's fields, into the object that obj(true) opened
     * in the outer adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgentProfileFragmentImpl_ResponseAdapter.AgentProfileFragment.toJson(writer, customScalarAdapters, value.agentProfileFragment)
    }
  }
}
