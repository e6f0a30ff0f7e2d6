/*
 * Reads and writes the top-level data object of GetYourTeamViewQuery. Its one field, yourTeamView,
 * is handed to the YourTeamView adapter, which is wrapped in obj(true) so the object is buffered
 * before that adapter rewinds over it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetYourTeamViewQuery

@StabilityInferred(parameters = 0)
object `GetYourTeamViewQuery_ResponseAdapter$Data` : Adapter<GetYourTeamViewQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetYourTeamViewQuery.Data {
    var yourTeamView: GetYourTeamViewQuery.YourTeamView? = null

    while (true) {
      // Branch 0 is yourTeamView, the only entry in RESPONSE_NAMES, and any other result stops the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> yourTeamView = `GetYourTeamViewQuery_ResponseAdapter$YourTeamView`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // yourTeamView is required, so !! throws a NullPointerException when it never appeared.
    return GetYourTeamViewQuery.Data(
        yourTeamView = yourTeamView!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetYourTeamViewQuery.Data) {
    writer.name("yourTeamView")
    `GetYourTeamViewQuery_ResponseAdapter$YourTeamView`.obj(true).toJson(writer, customScalarAdapters, value.yourTeamView)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "yourTeamView"
  )
}
