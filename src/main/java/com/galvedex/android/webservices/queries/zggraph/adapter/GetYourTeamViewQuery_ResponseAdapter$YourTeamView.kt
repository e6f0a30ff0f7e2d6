/*
 * Reads and writes the YourTeamView object in the response of GetYourTeamViewQuery. fromJson reads
 * __typename, rewinds to the start of the same object, and has the YourTeamModuleFragment adapter
 * read it in full. toJson writes __typename and then lets that adapter add its fields to the
 * object the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetYourTeamViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object `GetYourTeamViewQuery_ResponseAdapter$YourTeamView` : Adapter<GetYourTeamViewQuery.YourTeamView> {
  /**
   * The rewind depends on the obj(true) wrapper in the Data adapter having buffered this object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetYourTeamViewQuery.YourTeamView {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from its start for the fragment
    reader.rewind()
    val yourTeamModuleFragment = YourTeamModuleFragmentImpl_ResponseAdapter.YourTeamModuleFragment.fromJson(reader, customScalarAdapters)

    // __typename!! fails with a NullPointerException if no __typename was read.
    return GetYourTeamViewQuery.YourTeamView(
        __typename = __typename!!,
        yourTeamModuleFragment = yourTeamModuleFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetYourTeamViewQuery.YourTeamView) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    YourTeamModuleFragmentImpl_ResponseAdapter.YourTeamModuleFragment.toJson(writer, customScalarAdapters, value.yourTeamModuleFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
