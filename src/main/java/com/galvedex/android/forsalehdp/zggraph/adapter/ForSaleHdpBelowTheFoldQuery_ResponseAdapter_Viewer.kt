/*
 * Parses and writes the viewer object of the below-the-fold query: __typename is read directly,
 * and the viewer-info fragment is read from the same buffered object only when the
 * contactModulesEnabled query variable is true.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.variable
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.`ViewerInfoFragmentImpl_ResponseAdapter$ViewerInfoFragment`

object `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer` :
    Adapter<ForSaleHdpBelowTheFoldQuery.Viewer> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpBelowTheFoldQuery.Viewer {
    var __typename: String? = null
    // This pass captures only __typename; the loop ends at the first selectName result other than
    // 0.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename

    val viewerInfoFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  // Rewinding returns to the start of the object so the fragment reads its own
                  // fields from the beginning; when the variable is false no rewind happens and
                  // the fragment is null.
                  reader.rewind()
                  `ViewerInfoFragmentImpl_ResponseAdapter$ViewerInfoFragment`.fromJson(reader, customScalarAdapters)
                } else null

    // __typename_!! throws a NullPointerException if the key was absent from the response.
    return ForSaleHdpBelowTheFoldQuery.Viewer(
      __typename = __typename_!!,
      viewerInfoFragment = viewerInfoFragment,
    )
  }

  /**
   * The surrounding object braces come from the obj wrapper in the parent adapter; with a null
   * fragment only __typename is written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpBelowTheFoldQuery.Viewer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.viewerInfoFragment != null) {
          `ViewerInfoFragmentImpl_ResponseAdapter$ViewerInfoFragment`.toJson(writer, customScalarAdapters, value.viewerInfoFragment)
        }
  }
}
