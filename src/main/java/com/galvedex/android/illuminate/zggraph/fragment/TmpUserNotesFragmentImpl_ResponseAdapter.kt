/*
 * Reads and writes the user-notes fragment, a flat object with an optional note id and a required
 * note text. fromJson collects both keys in any order and then builds the model, and toJson writes
 * them back as noteId, then noteText.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TmpUserNotesFragmentImpl_ResponseAdapter {
  public object TmpUserNotesFragment :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "noteId",
      "noteText"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment {
      var noteId: String? = null
      var noteText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If noteId is absent or read as null, it stays null in the model.
          0 -> noteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> noteText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only noteText goes through !!, so a response without it throws, while one without noteId
      // still parses.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment(
        noteId = noteId,
        noteText = noteText!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment,
    ) {
      writer.name("noteId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noteId)

      writer.name("noteText")
      StringAdapter.toJson(writer, customScalarAdapters, value.noteText)
    }
  }
}
