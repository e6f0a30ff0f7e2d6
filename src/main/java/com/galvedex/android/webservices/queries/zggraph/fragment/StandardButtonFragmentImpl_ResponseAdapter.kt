package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

// @generated
/**
 * Adapter responsible for deserializing the GraphQL fragment [StandardButtonFragmentImpl].
 */
public object StandardButtonFragmentImpl_ResponseAdapter {
  /**
   * Adapter deserializing GraphQL fragment [StandardButtonFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  public object StandardButtonFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "buttonType", "buttonIcon",
        "navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment {
      var text: kotlin.String? = null
      var buttonType: ZHLButtonStyle? = null
      var buttonIcon: ZHLRatesSource? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> buttonIcon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          3 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment(
        text = text!!,
        buttonType = buttonType!!,
        buttonIcon = buttonIcon,
        navAction = navAction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)

      writer.name("buttonIcon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.buttonIcon)

      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  /**
   * Adapter deserializing GraphQL fragment [StandardButtonFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  public object NavAction :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename

      reader.rewind()
      val navActionFragment =
          NavActionFragmentImpl_ResponseAdapter.NavActionFragment.fromJson(reader,
              customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction(
        __typename = __typename_!!,
        navActionFragment = navActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NavActionFragmentImpl_ResponseAdapter.NavActionFragment.toJson(writer, customScalarAdapters,
          value.navActionFragment)
    }
  }
}
