/*
 * Asks whether the viewer's tour list page is enabled, and for the list's heading on one platform.
 * serializeVariables sends only the platform's rawValue. The reply is read by HeaderData in
 * TourListPageQuery_ResponseAdapter into the Viewer, TourViews, TourList and Heading classes
 * below. Being a plain class rather than a data class, two instances with the same platform are
 * not equal under equals.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/** Whether the viewer has a tour list page, and its heading. */
class TourListHeaderQuery(
  val platform: TourViewPlatform,
) : Query<TourListHeaderQuery.Data> {
  /**
   * A fixed id string, separate from the operation name and the document text.
   */
  override fun id(): String = "0c9b8a7f6e5d4c3b2a1f0e9d8c7b6a5f4e3d2c1b0a9f8e7d6c5b4a3f2e1d0c9b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * platform is the only variable, and the document passes the same value to tourViews.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("platform")
    writer.value(platform.rawValue)
  }

  /**
   * obj() opens and closes the root JSON object around the HeaderData reader.
   */
  override fun adapter(): Adapter<Data> = TourListPageQuery_ResponseAdapter.HeaderData.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * isTourListPageEnabled and tourViews are both nullable, so a null viewer, flag or heading has
   * to be handled separately by callers.
   */
  data class Viewer(
    val isTourListPageEnabled: Boolean?,
    val tourViews: TourViews?,
  )

  data class TourViews(
    val tourList: TourList?,
  )

  data class TourList(
    val heading: Heading?,
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "TourListHeader"

    /**
     * The document spreads TmpTextModuleFragment and appends only
     * TourListPageQuery_ResponseAdapter.TEXT_FRAGMENT, so that text has to hold the fragment's
     * definition.
     */
    const val OPERATION_DOCUMENT: String =
      "query TourListHeader(\$platform: TourViewPlatform!) { viewer { isTourListPageEnabled tourViews(platform: \$platform) { tourList { heading { __typename ...TmpTextModuleFragment } } } } }  " +
        TourListPageQuery_ResponseAdapter.TEXT_FRAGMENT
  }
}
