package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubIconType_ResponseAdapter

// @generated
/**
 * Adapter responsible for deserializing the GraphQL fragment [StandardModuleButtonFragmentImpl].
 */
object StandardModuleButtonFragmentImpl_ResponseAdapter {
  /**
   * Adapter deserializing GraphQL fragment [StandardModuleButtonFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  object StandardModuleButtonFragment:
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonIcon", "buttonType", "navAction",
        "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment {
      var buttonIcon: HubIconType? = null
      var buttonType: HubButtonStyle? = null
      var navAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment.NavAction? =
          null
      var text: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonIcon = HubIconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          1 -> buttonType = HubButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment(
        buttonIcon = buttonIcon,
        buttonType = buttonType!!,
        navAction = navAction!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment
    ) {
      writer.name("buttonIcon")
      HubIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.buttonIcon)

      writer.name("buttonType")
      HubButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)

      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter deserializing GraphQL fragment [StandardModuleButtonFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  object NavAction:
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment.NavAction {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename

      reader.rewind()
      val navigationActionFragment =
          NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.fromJson(reader,
              customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment.NavAction(
        __typename = __typename_!!,
        navigationActionFragment = navigationActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment.NavAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.toJson(writer,
          customScalarAdapters, value.navigationActionFragment)
    }
  }
}
