/*
 * Converts one GraphQL fragment between JSON and its Kotlin model: a button with titles, optional
 * descriptions, an optional icon, an identifier and an optional override navigation action. The
 * top adapter reads fields by name from an object the caller has already opened. It passes nested
 * objects to the sibling adapters through obj(), which opens and closes those objects itself. The
 * override action is read polymorphically: its adapter takes __typename first, then, for a URL
 * action only, rewinds and reads the same object again through OnZHLUrlNavAction, which delegates
 * to UrlExperience.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment as InstantVerificationButtonFragmentModel

@StabilityInferred(parameters = 0)
object InstantVerificationButtonFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object InstantVerificationButtonFragment : Adapter<InstantVerificationButtonFragmentModel> {
    /**
     * The index of each name here is the branch taken in fromJson's when, so reordering or
     * inserting names must be matched by renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "descriptionHtml",
      "descriptionMarkdown",
      "icon",
      "identifier",
      "overrideEscapeNavAction",
      "titleHtml",
      "titleMarkdown"
    )

    /**
     * Fields may arrive in any order, and each is held in a local until the loop ends. Missing
     * nullable fields stay null, while a missing identifier, titleHtml or titleMarkdown fails at
     * the !! below with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationButtonFragmentModel {
      var _descriptionHtml: String? = null
      var _descriptionMarkdown: String? = null
      var _icon: ZHLIcon? = null
      var _identifier: String? = null
      var _overrideEscapeNavAction: InstantVerificationButtonFragmentModel.OverrideEscapeNavAction? = null
      var _titleHtml: String? = null
      var _titleMarkdown: String? = null
      // Each pass consumes one name and its value; any selectName result outside 0..6 ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _descriptionHtml = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _descriptionMarkdown = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _icon = ZHLIcon_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object so that OverrideEscapeNavAction can rewind
          // and read it twice; nullable() lets a JSON null mean no override.
          4 -> _overrideEscapeNavAction =
              OverrideEscapeNavAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _titleHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _titleMarkdown = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"identifier":"a","titleHtml":"t","titleMarkdown":"t"} yields a model whose
      // descriptions, icon and override are all null.
      return InstantVerificationButtonFragmentModel(
        descriptionHtml = _descriptionHtml,
        descriptionMarkdown = _descriptionMarkdown,
        icon = _icon,
        identifier = _identifier!!,
        overrideEscapeNavAction = _overrideEscapeNavAction,
        titleHtml = _titleHtml!!,
        titleMarkdown = _titleMarkdown!!
      )
    }

    /**
     * Writes all seven names in a fixed order, nulls included, into an object the caller has
     * already begun; no beginObject or endObject is written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationButtonFragmentModel,
    ) {
      writer.name("descriptionHtml")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
      writer.name("descriptionMarkdown")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.descriptionMarkdown)
      writer.name("icon")
      ZHLIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("identifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
      writer.name("overrideEscapeNavAction")
      OverrideEscapeNavAction.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.overrideEscapeNavAction)
      writer.name("titleHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleHtml)
      writer.name("titleMarkdown")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleMarkdown)
    }
  }

  /**
   * Reads only the inline fragment's field, from a rewound reader over the same object that
   * already yielded __typename.
   */
  @StabilityInferred(parameters = 0)
  object OnZHLUrlNavAction : Adapter<InstantVerificationButtonFragmentModel.OnZHLUrlNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "urlExperience"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationButtonFragmentModel.OnZHLUrlNavAction {
      var _urlExperience: InstantVerificationButtonFragmentModel.UrlExperience? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _urlExperience = UrlExperience.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // urlExperience is required, so a URL action object without it throws at !!.
      return InstantVerificationButtonFragmentModel.OnZHLUrlNavAction(
        urlExperience = _urlExperience!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationButtonFragmentModel.OnZHLUrlNavAction,
    ) {
      writer.name("urlExperience")
      UrlExperience.obj().toJson(writer, customScalarAdapters, value.urlExperience)
    }
  }

  /**
   * Models the override action as a typename plus an optional fragment that is filled only for the
   * URL action type.
   */
  @StabilityInferred(parameters = 0)
  object OverrideEscapeNavAction : Adapter<InstantVerificationButtonFragmentModel.OverrideEscapeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationButtonFragmentModel.OverrideEscapeNavAction {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment's fields, only when the type is a
      // ZHLUrlNavAction: other nav actions have no "urlExperience" and leave the fragment null.
      var _onZHLUrlNavAction: InstantVerificationButtonFragmentModel.OnZHLUrlNavAction? = null
      // evaluate is true when _typename is among the listed possible types, here only
      // "ZHLUrlNavAction"; any other typename leaves the fragment null and reads nothing more.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.adapterContext.variables(),
          _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onZHLUrlNavAction = OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename makes !! throw.
      return InstantVerificationButtonFragmentModel.OverrideEscapeNavAction(
        __typename = _typename!!,
        onZHLUrlNavAction = _onZHLUrlNavAction
      )
    }

    /**
     * The fragment's fields are written flat into the same object beside __typename, matching how
     * fromJson reads both from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationButtonFragmentModel.OverrideEscapeNavAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLUrlNavAction != null) {
        OnZHLUrlNavAction.toJson(writer, customScalarAdapters, value.onZHLUrlNavAction)
      }
    }
  }

  /**
   * Reached only through OnZHLUrlNavAction, wrapped in an unbuffered obj().
   */
  @StabilityInferred(parameters = 0)
  object UrlExperience : Adapter<InstantVerificationButtonFragmentModel.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "ctaUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationButtonFragmentModel.UrlExperience {
      var _ctaUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ctaUrl is required, so an object without it throws at !!.
      return InstantVerificationButtonFragmentModel.UrlExperience(
        ctaUrl = _ctaUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationButtonFragmentModel.UrlExperience,
    ) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }
}
