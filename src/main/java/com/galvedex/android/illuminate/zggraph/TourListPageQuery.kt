/*
 * Fetches the viewer's tour list page for one platform. serializeVariables sends the platform's
 * rawValue, and the document appends TourListPageQuery_ResponseAdapter.FRAGMENTS to the query
 * text. Data in that adapter fills Viewer, TourViews and TourList. The list's whole content is
 * carried by TourListFragment.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/** The viewer's tour list page: the tours the viewer requested, in the server's modules. */
class TourListPageQuery(
  val platform: TourViewPlatform,
) : Query<TourListPageQuery.Data> {
  /**
   * A fixed id string, separate from the operation name and the document text.
   */
  override fun id(): String = "5b0e4d2c1f7a4e3d9c8b7a6f5e4d3c2b1a0f9e8d7c6b5a4f3e2d1c0b9a8f7e6d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The single variable, written as the enum's rawValue and passed to tourViews in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("platform")
    writer.value(platform.rawValue)
  }

  /**
   * obj() opens and closes the root JSON object around the Data reader.
   */
  override fun adapter(): Adapter<Data> = TourListPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val tourViews: TourViews?,
  )

  data class TourViews(
    val tourList: TourList?,
  )

  /**
   * __typename and tourListFragment are non-null, and the list's content is read into
   * tourListFragment.
   */
  data class TourList(
    val __typename: String,
    val tourListFragment: TourListFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "TourListPage"

    const val OPERATION_DOCUMENT: String =
      "query TourListPage(\$platform: TourViewPlatform!) { viewer { tourViews(platform: \$platform) { tourList { __typename ...TourListFragment } } } }  " +
        TourListPageQuery_ResponseAdapter.FRAGMENTS
  }
}
