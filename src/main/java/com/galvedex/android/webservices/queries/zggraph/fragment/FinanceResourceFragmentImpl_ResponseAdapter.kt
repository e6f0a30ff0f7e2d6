/*
 * Converts a finance-resource GraphQL response object to and from JSON. FinanceResourceFragment
 * reads and writes the four listed fields and passes the nested navAction object to NavAction.
 * NavAction reads that object's __typename, rewinds, and then hands the same object to the
 * navigation-action fragment adapter. Reading matches fields by name, so their order in the JSON
 * does not matter, but writing always emits title, subtext, iconType and navAction in that order.
 * Only title and navAction must be present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DetailedIconType_ResponseAdapter

object FinanceResourceFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object FinanceResourceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment> {
    /**
     * selectName returns a position in this list, and the when branches below depend on that
     * position, so adding or reordering a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtext",
      "iconType",
      "navAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment {
      var title: String? = null
      var subtext: String? = null
      var iconType: DetailedIconType? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment.NavAction? = null

      // Keeps reading until selectName returns a value that matches no branch, which ends the
      // object. If a name appears twice, its second value overwrites the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping the icon adapter in NullableAdapter lets a JSON null become a null iconType
          // instead of being decoded as an enum value.
          2 -> iconType = NullableAdapter(DetailedIconType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // Unlike iconType, this field is not wrapped in NullableAdapter. obj(true) gives
          // NavAction a buffered reader over this sub-object, and that buffering is what allows
          // NavAction to call rewind.
          3 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If title or navAction was missing, the !! checks throw a NullPointerException, so no
      // partly filled fragment is returned.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment(
        title = title!!,
        subtext = subtext,
        iconType = iconType,
        navAction = navAction!!
      )
    }

    /**
     * Writes only name and value pairs and opens no object of its own, so the caller must already
     * have begun the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtext)

      writer.name("iconType")
      NullableAdapter(DetailedIconType_ResponseAdapter).toJson(writer, customScalarAdapters, value.iconType)

      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  @StabilityInferred(parameters = 0)
  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object twice. The first pass picks out only __typename, and the second pass, after
     * rewind, lets the fragment adapter parse every field of the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment.NavAction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      // This works only because the reader came through obj(true) in FinanceResourceFragment and
      // can therefore be rewound.
      val rawNavAction = NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.fromJson(
        reader, customScalarAdapters
      )

      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment.NavAction(
        __typename = __typename!!,
        navigationActionFragment = rawNavAction
      )
    }

    /**
     * The fragment's fields are written into the same object right after __typename with no
     * nesting, so the output keeps the flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceResourceFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.toJson(writer, customScalarAdapters, value.navigationActionFragment)
    }
  }
}
