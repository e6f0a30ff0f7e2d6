/*
 * Converts RichMediaFragment models to and from JSON, with one adapter object per model type. Each
 * fromJson starts every field at null, reads keys through selectName against its RESPONSE_NAMES
 * and stores each value under the matching index, then builds the model once the loop ends. Nested
 * objects and lists are handled by composing the child adapters with obj(), list() and nullable(),
 * so reading flows from the fragment down through RichMedia into VirtualTour and Imx entries. Each
 * toJson writes every key in RESPONSE_NAMES order, null values included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RichMediaFragmentImpl_ResponseAdapter {
  // The nested adapter objects shadow the model class names, so the models are fully qualified.
  object RichMediaFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment> {
    /**
     * Positions in this list are the case numbers matched in fromJson, so reordering names without
     * changing the when branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "richMedia"
    )

    /**
     * Calls no beginObject or endObject itself, so the reader must already be inside the object;
     * nested objects get theirs from the obj() wrappers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment {
      var richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia? =
          null
      // Any selectName result other than a listed index ends the loop, and a repeated key simply
      // overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() accepts an explicit JSON null as a
          // null RichMedia.
          0 -> richMedia = RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment(
        richMedia = richMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment
    ) {
      // The key is written even when richMedia is null, so the output always carries it.
      writer.name("richMedia")
      RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  object RichMedia :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia> {
    /**
     * Index 0 maps to virtualTour and 1 to imx in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "virtualTour",
      "imx"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia {
      var virtualTour: List<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour?>? =
          null
      var imx: List<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx?>? =
          null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply outside-in: the outer nullable() accepts a null list, list() reads the
          // array, the inner nullable() accepts null elements and obj() reads each object. For
          // example [null, {"viewerUrl":"u"}] becomes listOf(null, VirtualTour(viewerUrl = "u")).
          0 -> virtualTour =
              VirtualTour.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> imx = Imx.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia(
        virtualTour = virtualTour,
        imx = imx
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia
    ) {
      writer.name("virtualTour")
      // Uses the same wrapper chain as fromJson, so a written list reads back with its null
      // elements in place.
      VirtualTour.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.virtualTour)
      writer.name("imx")
      Imx.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.imx)
    }
  }

  object VirtualTour :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "viewerUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour {
      var viewerUrl: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing viewerUrl key leaves the field null, the same as an explicit JSON null.
          0 -> viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour(
        viewerUrl = viewerUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour
    ) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  object Imx :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx> {
    /**
     * Order here fixes indexes 0 to 3 in fromJson: revisionId, viewerUrl, isLmsTour,
     * hasLocalizedPhotos.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "revisionId",
      "viewerUrl",
      "isLmsTour",
      "hasLocalizedPhotos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx {
      var revisionId: String? = null
      var viewerUrl: String? = null
      var isLmsTour: Boolean? = null
      var hasLocalizedPhotos: Boolean? = null
      loop@while (true) {
        // Each branch sets only its own field, so keys absent from the JSON stay null in the built
        // Imx.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> revisionId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLmsTour = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> hasLocalizedPhotos = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx(
        revisionId = revisionId,
        viewerUrl = viewerUrl,
        isLmsTour = isLmsTour,
        hasLocalizedPhotos = hasLocalizedPhotos
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order; null fields become JSON null rather than being
     * omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx
    ) {
      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("isLmsTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
      writer.name("hasLocalizedPhotos")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasLocalizedPhotos)
    }
  }
}
