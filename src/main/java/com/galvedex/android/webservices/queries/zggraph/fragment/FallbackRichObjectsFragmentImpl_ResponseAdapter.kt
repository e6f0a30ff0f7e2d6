package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object FallbackRichObjectsFragmentImpl_ResponseAdapter {
  object FallbackRichObjectsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onCardRichObject: FallbackRichObjectsFragment.OnCardRichObject? = null
      if (___typename == "CardRichObject") {
        reader.rewind()
        _onCardRichObject = OnCardRichObject.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment(
        __typename = ___typename!!,
        onCardRichObject = _onCardRichObject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCardRichObject != null) {
        OnCardRichObject.toJson(writer, customScalarAdapters, value.onCardRichObject)
      }
    }
  }

  object OnCardRichObject : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject> {
    val RESPONSE_NAMES: List<String> = listOf("type", "version", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject {
      var _type: String? = null
      var _version: String? = null
      var _state: FallbackRichObjectsFragment.State? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = State.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject(
        type = _type,
        version = _version,
        state = _state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject,
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("state")
      State.obj().nullable().toJson(writer, customScalarAdapters, value.state)
    }
  }

  object State : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State> {
    val RESPONSE_NAMES: List<String> = listOf("body", "imageUrl", "subheading", "tags", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State {
      var _body: String? = null
      var _imageUrl: String? = null
      var _subheading: String? = null
      var _tags: FallbackRichObjectsFragment.Tags? = null
      var _title: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tags = Tags.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State(
        body = _body,
        imageUrl = _imageUrl,
        subheading = _subheading,
        tags = _tags,
        title = _title,
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State,
    ) {
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("tags")
      Tags.obj().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Tags : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tags> {
    val RESPONSE_NAMES: List<String> = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tags {
      var _text: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tags(
        text = _text,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tags,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
