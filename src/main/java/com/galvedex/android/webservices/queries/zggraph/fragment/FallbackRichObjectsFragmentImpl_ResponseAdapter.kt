/*
 * Converts FallbackRichObjectsFragment and its nested types to and from JSON. The top adapter
 * reads __typename; only for the exact string CardRichObject does it rewind and let
 * OnCardRichObject read type, version and state from the same object. State is read as a nested
 * object through State.obj(), and its tags array through Tag.obj().list(), with each Tag taking
 * its type from ZIMTagType_ResponseAdapter. Non-null fields (__typename, state, tags and a tag's
 * type) make fromJson throw when their key is absent; the other fields default to null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMTagType_ResponseAdapter


object FallbackRichObjectsFragmentImpl_ResponseAdapter {
  object FallbackRichObjectsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment> {
    /**
     * Only __typename is read in the first pass; the card fields are read after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment {
      var ___typename: String? = null

      // Reads keys until selectName returns an index outside RESPONSE_NAMES; a repeated key keeps
      // the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onCardRichObject: FallbackRichObjectsFragment.OnCardRichObject? = null
      // A plain string comparison: the card branch is read only when __typename is exactly
      // CardRichObject, so "cardRichObject" or any other type leaves onCardRichObject null.
      if (___typename == "CardRichObject") {
        // Goes back to the start of the object, because the first pass has already moved past the
        // type, version and state keys.
        reader.rewind()
        _onCardRichObject = OnCardRichObject.fromJson(reader, customScalarAdapters)
      }

      // ___typename!! throws NullPointerException when the object had no __typename key; the
      // comparison above was simply false in that case.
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
      // Card fields are written into the same object after __typename, with no nested key, so
      // fromJson can read them back after its rewind.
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
          // State.obj() reads state as a nested JSON object; no nullable() wrapper is used,
          // because the field is non-null.
          2 -> _state = State.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _state!! throws NullPointerException when no state key was read; type and version may stay
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject(
        type = _type,
        version = _version,
        state = _state!!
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
      // State is written as a nested object under the state key, mirroring the read above.
      State.obj().toJson(writer, customScalarAdapters, value.state)
    }
  }

  object State : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State> {
    /**
     * The key order here fixes the index numbers used in the when below; for example, tags is
     * index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("body", "imageUrl", "subheading", "tags", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State {
      var _body: String? = null
      var _imageUrl: String? = null
      var _subheading: String? = null
      var _tags: List<FallbackRichObjectsFragment.Tag>? = null
      var _title: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads the tags array with each element as a Tag object; an empty array gives an empty
          // list, and neither the list nor its items are wrapped in nullable().
          3 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _tags!! throws NullPointerException when the tags key is absent; every other State field
      // may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State(
        body = _body,
        imageUrl = _imageUrl,
        subheading = _subheading,
        tags = _tags!!,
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
      // Writes tags as a JSON array of Tag objects; an empty list writes [].
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Tag : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag {
      var _text: String? = null
      var _type: ZIMTagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = ZIMTagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _type!! throws NullPointerException when a tag has no type key, while text may stay null,
      // so a tag with only a type key gives text = null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag(
        text = _text,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("type")
      // Writes the type through the same ZIMTagType_ResponseAdapter that reads it, so both
      // directions of the round trip use one conversion.
      ZIMTagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
