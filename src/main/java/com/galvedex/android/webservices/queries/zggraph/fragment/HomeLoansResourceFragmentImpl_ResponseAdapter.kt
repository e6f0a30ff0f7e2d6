/*
 * Converts the HomeLoansResourceFragment response object between JSON and its Kotlin model, in
 * both directions. The outer adapter reads title, subtext, iconType and navAction by key name. It
 * hands iconType to DetailedIconType_ResponseAdapter and navAction to the NavAction adapter below.
 * NavAction reads __typename, rewinds, and then passes the same JSON object to
 * NavigationActionFragmentImpl_ResponseAdapter, so one object fills both the wrapper and its
 * fragment.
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
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DetailedIconType_ResponseAdapter

object HomeLoansResourceFragmentImpl_ResponseAdapter {
  object HomeLoansResourceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed to
     * those positions, so adding or reordering names means renumbering the branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtext",
      "iconType",
      "navAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment {
      var title: String? = null
      var subtext: String? = null
      var iconType: DetailedIconType? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment.NavAction? = null
      // Keys may arrive in any order. For example, subtext before title makes selectName return 1
      // and then 0. Any result other than 0 to 3 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconType = DetailedIconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) reads the nested object in buffered form, which NavAction.fromJson relies on
          // when it calls reader.rewind().
          3 -> navAction = NavAction.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // title and navAction are required, so if either key never appeared, !! throws a
      // NullPointerException; subtext and iconType simply stay null when absent.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment(
        title = title!!,
        subtext = subtext,
        iconType = iconType,
        navAction = navAction!!
      )
    }

    /**
     * Writes only name/value pairs in a fixed order, not the enclosing braces; when this adapter
     * runs through obj(), that wrapper opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtext)

      writer.name("iconType")
      DetailedIconType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.iconType)
      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters,
          value.navAction)
    }
  }

  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The loop only picks out __typename; the remaining fields of the same object are left for the
     * fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment.NavAction {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object; without it the fragment adapter would
      // begin where the loop stopped and miss fields already passed.
      reader.rewind()
      val navigationActionFragment =
          NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment.NavAction(
        __typename = __typename!!,
        navigationActionFragment = navigationActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment.NavAction
    ) {
      // __typename goes first, then the fragment adapter writes its fields into this same object,
      // so the output is one flat object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.toJson(writer,
          customScalarAdapters, value.navigationActionFragment)
    }
  }
}
