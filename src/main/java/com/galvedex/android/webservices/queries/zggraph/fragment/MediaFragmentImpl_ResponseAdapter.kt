/*
 * Converts MediaFragment between JSON and its data classes. The top adapter reads hiResImageLink
 * and the two photo lists in any key order. It hands each list element to PhotoUrl or
 * PhotoUrlsHighRe, which read the same three nullable fields. Writing emits every key in list
 * order, with JSON null for absent values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ImageSubjectType_ResponseAdapter


object MediaFragmentImpl_ResponseAdapter {
  object MediaFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment> {
    /**
     * Indexes into this list are the values selectName returns and the when branches switch on.
     */
    val RESPONSE_NAMES: List<String> = listOf("hiResImageLink", "photoUrls", "photoUrlsHighRes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment {
      // Each value starts null and stays null when its key is missing, since every field of
      // MediaFragment is optional.
      var _hiResImageLink: String? = null
      var _photoUrls: List<MediaFragment.PhotoUrl>? = null
      var _photoUrlsHighRes: List<MediaFragment.PhotoUrlsHighRe>? = null

      // Ends at the first selectName result no branch handles, such as the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose inside out: obj() reads one element object, list() reads a JSON
          // array of them, and nullable() allows the whole array to be null.
          1 -> _photoUrls = PhotoUrl.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as photoUrls, but with the high-resolution element adapter, so each list
          // gets its own element type.
          2 -> _photoUrlsHighRes = PhotoUrlsHighRe.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment(
        hiResImageLink = _hiResImageLink,
        photoUrls = _photoUrls,
        photoUrlsHighRes = _photoUrlsHighRes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment,
    ) {
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("photoUrls")
      // Writes with the same adapter chain as fromJson, so a null list is written as JSON null.
      PhotoUrl.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoUrls)
      writer.name("photoUrlsHighRes")
      PhotoUrlsHighRe.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoUrlsHighRes)
    }
  }

  object PhotoUrlsHighRe : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe> {
    /**
     * Uses the same three keys as PhotoUrl and differs only in the class it builds.
     */
    val RESPONSE_NAMES: List<String> = listOf("photoKey", "url", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe {
      var _photoKey: String? = null
      var _url: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // subjectType goes through ImageSubjectType_ResponseAdapter wrapped in nullable(), so a
          // JSON null gives a null subject type.
          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe(
        photoKey = _photoKey,
        url = _url,
        subjectType = _subjectType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe,
    ) {
      writer.name("photoKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoKey)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("subjectType")
      // Mirrors the read: all three keys are always written, with absent values as JSON null.
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subjectType)
    }
  }

  object PhotoUrl : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl> {
    /**
     * The keys match PhotoUrlsHighRe, and their indexes select the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("photoKey", "url", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl {
      var _photoKey: String? = null
      var _url: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As in PhotoUrlsHighRe, a null subjectType is accepted rather than rejected.
          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl(
        photoKey = _photoKey,
        url = _url,
        subjectType = _subjectType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl,
    ) {
      // Key order on write is fixed as photoKey, url, subjectType, regardless of the order read.
      writer.name("photoKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoKey)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("subjectType")
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subjectType)
    }
  }
}
