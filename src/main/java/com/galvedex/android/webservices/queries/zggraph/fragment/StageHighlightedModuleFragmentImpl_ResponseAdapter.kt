/*
 * Converts a highlighted stage module between JSON and StageHighlightedModuleFragment.
 * StageHighlightedModuleFragment.fromJson reads the seven listed fields in any order and then
 * builds the data class. The progressLabel field is handled by the ProgressLabel adapter, which is
 * wrapped so that its nested object is opened and closed for it. ProgressLabel reads __typename,
 * rewinds, and passes the same object to the progress label fragment adapter. toJson writes the
 * fields in a fixed order, and nested fragments are written through their own adapters.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DetailedIconType_ResponseAdapter

public object `StageHighlightedModuleFragmentImpl_ResponseAdapter` {
  public object `StageHighlightedModuleFragment` :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment> {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list without changing the cases would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "analyticsTag",
      "ctaUrl",
      "iconType",
      "progressLabel",
      "showAbad"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment {
      // Every field starts as null, so after the loop a null means the key was never read.
      var `title`: String? = null
      var `description`: String? = null
      var `analyticsTag`: String? = null
      var `ctaUrl`: String? = null
      var `iconType`: DetailedIconType? = null
      var `progressLabel`:
          com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment.ProgressLabel? =
          null
      var `showAbad`: Boolean? = null
      // Keys can come in any order; if a key appears twice, the later value overwrites the earlier
      // one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            `title` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            `description` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            `analyticsTag` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            `ctaUrl` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            `iconType` = DetailedIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            // obj(true) opens, closes and buffers the nested object, which lets
            // ProgressLabel.fromJson rewind; nullable() turns a JSON null into a null property.
            `progressLabel` =
                ProgressLabel.obj(true).nullable().fromJson(reader,
                    customScalarAdapters)
          }
          6 -> {
            `showAbad` = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Each `!!` throws NullPointerException if its key was missing; progressLabel is the only
      // field allowed to stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment(
        title = `title`!!,
        description = `description`!!,
        analyticsTag = `analyticsTag`!!,
        ctaUrl = `ctaUrl`!!,
        iconType = `iconType`!!,
        progressLabel = `progressLabel`,
        showAbad = `showAbad`!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.`title`)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.`description`)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.`analyticsTag`)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.`ctaUrl`)
      writer.name("iconType")
      DetailedIconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.`iconType`)
      // The name is written even when progressLabel is null; the nullable wrapper then writes a
      // JSON null.
      writer.name("progressLabel")
      ProgressLabel.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.`progressLabel`)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`showAbad`)
    }
  }

  /**
   * Reads and writes the progress label object; it is only called through the obj(true).nullable()
   * wrapper above.
   */
  public object `ProgressLabel` :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment.ProgressLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment.ProgressLabel {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Rewinding here needs the buffering from obj(true), and it gives the label fragment adapter
      // the whole object, including __typename.
      reader.rewind()
      val `stageHighlightedProgressLabelFragment` =
          StageHighlightedProgressLabelFragmentImpl_ResponseAdapter.`StageHighlightedProgressLabelFragment`.fromJson(reader,
          customScalarAdapters)

      // A progress label object without __typename makes this `!!` throw NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment.ProgressLabel(__typename = `__typename`!!,
          stageHighlightedProgressLabelFragment = `stageHighlightedProgressLabelFragment`)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment.ProgressLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The label fragment's fields are written after __typename into the object that the obj
      // wrapper has opened.
      StageHighlightedProgressLabelFragmentImpl_ResponseAdapter.`StageHighlightedProgressLabelFragment`.toJson(writer,
          customScalarAdapters, value.`stageHighlightedProgressLabelFragment`)
    }
  }
}
