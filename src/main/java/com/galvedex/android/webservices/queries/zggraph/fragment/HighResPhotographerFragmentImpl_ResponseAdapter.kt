/*
 * Converts the high-res photographer fragment between JSON and its Kotlin classes through three
 * nested Apollo adapters. The fragment adapter reads "photographers" through Photographers, which
 * reads "highResPhotos" through HighResPhotos, which reads three string fields. Each fromJson
 * walks the object with selectName, keeps the last value seen for each known key, and then builds
 * the data class. Each toJson writes the keys back in a fixed order. The nested adapters are
 * reached through obj().nullable(), so a JSON null at either level becomes a Kotlin null and is
 * written back as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HighResPhotographerFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Photographers :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers> {
    /**
     * Order matters here: selectName returns the index of the matched name in this list, and the
     * when branches below are keyed to those indices.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "highResPhotos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers {
      var _highResPhotos: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos? = null

      // Loops until selectName yields anything other than 0. A repeated key replaces the earlier
      // value, and a key that never appears leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highResPhotos = HighResPhotos.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers(
        _highResPhotos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers
    ) {
      // A null highResPhotos is written as a JSON null under this key; the key is not left out.
      writer.name("highResPhotos")
      HighResPhotos.obj().nullable().toJson(writer, customScalarAdapters,
          value.highResPhotos)
    }
  }

  @StabilityInferred(parameters = 0)
  object HighResPhotos :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "photoUrl",
      "websiteUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos {
      // All three start null so that a missing key can be detected. Only name must be present when
      // the object is built.
      var _name: String? = null
      var _photoUrl: String? = null
      var _websiteUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is non-null in the model, so this branch uses StringAdapter, while the two URL
          // fields use the nullable adapter.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "name" never arrived, _name!! throws NullPointerException, so the whole parse fails
      // instead of returning a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos(
        name = _name!!,
        photoUrl = _photoUrl,
        websiteUrl = _websiteUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos
    ) {
      // Keys are written in RESPONSE_NAMES order and every key is always present; null URLs are
      // written as JSON null.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }

  @StabilityInferred(parameters = 0)
  object HighResPhotographerFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "photographers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment {
      var _photographers: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, so Photographers.fromJson only sees
          // that object's field names.
          0 -> _photographers =
              Photographers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment(
        photographers = _photographers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment
    ) {
      writer.name("photographers")
      Photographers.obj().nullable().toJson(writer, customScalarAdapters,
          value.photographers)
    }
  }
}
