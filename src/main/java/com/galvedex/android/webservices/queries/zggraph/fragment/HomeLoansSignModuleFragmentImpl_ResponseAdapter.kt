/*
 * Converts the HomeLoansSignModuleFragment response object between JSON and its Kotlin model. The
 * outer adapter matches header, subheader and signInButton by name and passes signInButton to the
 * SignInButton adapter below. SignInButton reads __typename, rewinds, and lets
 * StandardModuleButtonFragmentImpl_ResponseAdapter read the same object, so the button's fields
 * come from that fragment.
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

object HomeLoansSignModuleFragmentImpl_ResponseAdapter {
  object HomeLoansSignModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment> {
    /**
     * The when branches in fromJson use these list positions (header 0, subheader 1, signInButton
     * 2), so any change here must be matched there.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "header",
      "subheader",
      "signInButton"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment {
      var header: String? = null
      var subheader: String? = null
      var signInButton: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment.SignInButton? = null
      // Keys are matched by name, not position, so they may come in any order; any selectName
      // result other than 0 to 2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // signInButton is optional. nullable() turns a JSON null into null, while obj(true)
          // buffers a present object so SignInButton.fromJson can rewind over it.
          2 -> signInButton =
              SignInButton.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only header is required; if it never appeared, !! throws a NullPointerException. subheader
      // and signInButton stay null when missing.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment(
        header = header!!,
        subheader = subheader,
        signInButton = signInButton
      )
    }

    /**
     * Emits the three keys in list order without opening or closing the object; the obj() wrapper
     * supplies the braces when this runs nested.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment
    ) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subheader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)

      writer.name("signInButton")
      SignInButton.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.signInButton)
    }
  }

  object SignInButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment.SignInButton> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment.SignInButton {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter also sees __typename
      // and every other field, not just what follows the loop.
      reader.rewind()
      val standardModuleButtonFragment =
          StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment.SignInButton(
        __typename = __typename!!,
        standardModuleButtonFragment = standardModuleButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment.SignInButton
    ) {
      // The fragment's fields are written into this same object right after __typename, giving one
      // flat JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer,
          customScalarAdapters, value.standardModuleButtonFragment)
    }
  }
}
