/*
 * Decodes and encodes ImxFragment through three adapters that follow its nesting: ImxFragment
 * reads richMedia, RichMedia reads imx, and Imx reads the three tour fields. Each outer adapter
 * reaches the next through obj().nullable(), which opens and closes the nested JSON object and
 * lets a JSON null stand for that whole level. No adapter here rewinds, so the plain unbuffered
 * obj() is enough.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ImxFragmentImpl_ResponseAdapter {
  object ImxFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment> {
    val RESPONSE_NAMES: List<String> = listOf("richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment {
      var _richMedia: ImxFragment.RichMedia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent richMedia leaves the result as ImxFragment(richMedia = null) without
          // error.
          0 -> _richMedia = RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment(
        richMedia = _richMedia
      )
    }

    /**
     * richMedia is written even when null, so the output always has the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment,
    ) {
      writer.name("richMedia")
      RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  /**
   * Adapter for the richMedia object; its only listed field is imx.
   */
  object RichMedia : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia> {
    val RESPONSE_NAMES: List<String> = listOf("imx")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia {
      var _imx: ImxFragment.Imx? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"imx": null} gives RichMedia(imx = null), and {"imx": {}} gives
          // RichMedia(Imx(null, null, null)) because each Imx field is optional.
          0 -> _imx = Imx.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia(
        imx = _imx
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia,
    ) {
      writer.name("imx")
      Imx.obj().nullable().toJson(writer, customScalarAdapters, value.imx)
    }
  }

  /**
   * Reads the tour's innermost level, where every field is nullable, so a missing field only
   * yields null here.
   */
  object Imx : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx> {
    val RESPONSE_NAMES: List<String> = listOf("isLmsTour", "viewerUrl", "revisionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx {
      var _isLmsTour: Boolean? = null
      var _viewerUrl: String? = null
      var _revisionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isLmsTour reads a JSON boolean or null; viewerUrl and revisionId read strings or null.
          0 -> _isLmsTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx(
        isLmsTour = _isLmsTour,
        viewerUrl = _viewerUrl,
        revisionId = _revisionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx,
    ) {
      // Fields go out in the order of RESPONSE_NAMES, each one written even when null.
      writer.name("isLmsTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
    }
  }
}
