/*
 * Converts the viewer-info fragment between JSON and its model. The root adapter reads an optional
 * roles object and delegates it to the roles adapter, which reads three nullable boolean flags.
 * Neither adapter rewinds, so roles is read through an unbuffered object adapter. Writing emits
 * the same keys in the same nesting.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BdpViewerInfoFragmentImpl_ResponseAdapter {
  object BdpViewerInfoFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment {
      // Stays null whether roles is missing or JSON null, and both cases give a null roles value.
      var _roles: com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment.Roles? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough because Roles reads its object only once, and
          // nullable() maps a JSON null to null.
          0 -> _roles = BdpViewerInfoFragmentImpl_ResponseAdapter.Roles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment(
          roles = _roles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment) {
      writer.name("roles")
      BdpViewerInfoFragmentImpl_ResponseAdapter.Roles.obj().nullable().toJson(writer, customScalarAdapters, value.roles)
    }

    private val RESPONSE_NAMES = listOf("roles")
  }

  object Roles : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment.Roles> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment.Roles {
      // Each flag starts null, so a key absent from the response leaves that flag null rather than
      // false.
      var _isDteRenter: Boolean? = null
      var _isLandlordLiaisonMember: Boolean? = null
      var _isLlpRenter: Boolean? = null
      while(true) {
        // Indices 0, 1 and 2 follow the positions in RESPONSE_NAMES, so reordering that list
        // without changing these branches would assign values to the wrong flags.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDteRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLandlordLiaisonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isLlpRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment.Roles(
          isDteRenter = _isDteRenter,
          isLandlordLiaisonMember = _isLandlordLiaisonMember,
          isLlpRenter = _isLlpRenter
      )
    }

    /**
     * All three keys are always written, with a null flag written as JSON null, so a round trip
     * turns a missing key into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment.Roles) {
      writer.name("isDteRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDteRenter)

      writer.name("isLandlordLiaisonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonMember)

      writer.name("isLlpRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLlpRenter)
    }

    private val RESPONSE_NAMES = listOf("isDteRenter", "isLandlordLiaisonMember", "isLlpRenter")
  }
}
