/*
 * Converts the URL navigation fragment between JSON and Kotlin objects. The outer adapter finds
 * the urlExperience key and passes its object to the UrlExperience adapter, which reads the single
 * ctaUrl string. Writing nests the same way. Both fields are required, so reading fails when
 * either is missing.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ZHLUrlNavActionFragmentImpl_ResponseAdapter {
  object ZHLUrlNavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "urlExperience",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment {
      var urlExperience: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here, because UrlExperience reads its object
          // once and never rewinds.
          0 -> urlExperience = UrlExperience.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks urlExperience, the variable stays null and the !! throws a
      // NullPointerException rather than building a partial fragment.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment(
        urlExperience = urlExperience!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment) {
      writer.name("urlExperience")
      // obj() wraps the nested fields in their own object, giving {"urlExperience":{"ctaUrl":...}}
      // inside whatever object the caller opened.
      UrlExperience.obj().toJson(writer, customScalarAdapters, value.urlExperience)
    }
  }

  object UrlExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "ctaUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience {
      var ctaUrl: String? = null

      // With one name in the list, selectName yields 0 for ctaUrl and otherwise ends the loop,
      // skipping any other keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience(
        ctaUrl = ctaUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }
}
