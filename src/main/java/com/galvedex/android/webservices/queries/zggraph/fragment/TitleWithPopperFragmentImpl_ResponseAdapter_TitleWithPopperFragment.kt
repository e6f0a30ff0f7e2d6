/*
 * Converts a TitleWithPopperFragment to and from a JSON object with title, popperIcon and
 * navAction, all of them required. The two nested objects go through the Title and NavAction
 * adapters wrapped with obj(true), while popperIcon goes through HubIconType_ResponseAdapter
 * directly. toJson writes the three names in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubIconType_ResponseAdapter

@StabilityInferred(parameters = 0)
object TitleWithPopperFragmentImpl_ResponseAdapter_TitleWithPopperFragment : Adapter<TitleWithPopperFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "popperIcon", "navAction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitleWithPopperFragment {
    var title: TitleWithPopperFragment.Title? = null
    var popperIcon: HubIconType? = null
    var navAction: TitleWithPopperFragment.NavAction? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps the Title adapter so that it reads one nested object, buffered so that
        // the rewind() inside that adapter can go back over it.
        0 -> title = TitleWithPopperFragmentImpl_ResponseAdapter_Title.obj(true).fromJson(reader, customScalarAdapters)

        // popperIcon is read with no object wrapper, as the value of the field itself.
        1 -> popperIcon = HubIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)

        // NavAction is wrapped the same way, since its adapter also rewinds over the nested
        // object.
        2 -> navAction = TitleWithPopperFragmentImpl_ResponseAdapter_NavAction.obj(true).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // If any of the three fields is absent, its variable stays null and its !! throws
    // NullPointerException.
    return TitleWithPopperFragment(
      title = title!!,
      popperIcon = popperIcon!!,
      navAction = navAction!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TitleWithPopperFragment,
  ) {
    writer.name("title")
    TitleWithPopperFragmentImpl_ResponseAdapter_Title.obj(true).toJson(writer,
        customScalarAdapters, value.title)
    writer.name("popperIcon")
    HubIconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.popperIcon)
    writer.name("navAction")
    TitleWithPopperFragmentImpl_ResponseAdapter_NavAction.obj(true).toJson(writer,
        customScalarAdapters, value.navAction)
  }
}
