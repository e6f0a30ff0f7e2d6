/*
 * Converts JSON for a pre-approval standard button into its model object and back, using Apollo's
 * Adapter interface. The top adapter reads four fields and hands the navAction object to
 * NavAction. NavAction reads __typename, tests it against two type conditions and, for each match,
 * rewinds and passes the same object to OnZHLUrlNavAction or OnZHLPreApprovalNavAction. Those two
 * read __typename again, rewind once more and delegate the whole object to a fragment adapter.
 * Every rewind relies on navAction being read buffered, which obj(true) sets up.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

object ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter {

  object ZHLPreApprovalStandardButtonFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches below
     * match on those indices, so reordering the names without the branches would put values in the
     * wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buttonIcon", "buttonType", "navAction", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment {
      var _buttonIcon : ZHLRatesSource? = null
      var _buttonType : ZHLButtonStyle? = null
      var _navAction : com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction? = null
      var _text : String? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no fields
      // left, which ends the loop; a key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buttonIcon may be JSON null, so its adapter is wrapped in nullable(); the other three
          // fields are read with non-null adapters.
          0 -> _buttonIcon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads navAction buffered, so NavAction and the adapters it calls can rewind
          // to the start of that object and read it again.
          2 -> _navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field absent from the JSON fails here with a NullPointerException from !!; only
      // buttonIcon may be missing.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment(
        buttonIcon = _buttonIcon,
        buttonType = _buttonType!!,
        navAction = _navAction!!,
        text = _text!!
      )
    }

    /**
     * Writes the four fields in a fixed order with the same adapters used for reading, so a value
     * from fromJson is written back with the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment) {
      writer.name("buttonIcon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonIcon)
      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)
      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object NavAction: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is collected first so the type conditions below can pick which inline shapes to
     * decode; for example a __typename of ZHLUrlNavAction fills onZHLUrlNavAction and leaves
     * onZHLPreApprovalNavAction null, and a name matching neither condition leaves both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction {
      var __typename : String? = null
      var onZHLUrlNavAction_0 : com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction? = null
      var onZHLPreApprovalNavAction_0 : com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither condition could be tested, so decoding stops here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // The two conditions are tested independently, so a type matching both would fill both
      // fields from the same object.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed navAction's fields, so the reader returns to the
        // object's start before the nested adapter reads it.
        reader.rewind()
        onZHLUrlNavAction_0 = OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLPreApprovalNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalNavAction_0 = OnZHLPreApprovalNavAction.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction(
        __typename = __typename,
        onZHLUrlNavAction = onZHLUrlNavAction_0,
        onZHLPreApprovalNavAction = onZHLPreApprovalNavAction_0
      )
    }

    /**
     * Writes __typename, then the fields of each non-null inline shape into the same JSON object
     * without opening a nested one; a NavAction with both shapes null yields only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onZHLUrlNavAction != null) {
        OnZHLUrlNavAction.toJson(writer, customScalarAdapters, value.onZHLUrlNavAction!!)
      }
      if(value.onZHLPreApprovalNavAction != null) {
        OnZHLPreApprovalNavAction.toJson(writer, customScalarAdapters, value.onZHLPreApprovalNavAction!!)
      }
    }
  }

  object OnZHLUrlNavAction: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the first collects __typename, then a rewind lets the fragment
     * adapter read every field from the beginning.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction {
      var __typename : String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val zHLUrlNavActionFragment0 = ZHLUrlNavActionFragmentImpl_ResponseAdapter.ZHLUrlNavActionFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key was absent, though NavAction only calls this after finding
      // a __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction(
        __typename = __typename!!,
        zHLUrlNavActionFragment = zHLUrlNavActionFragment0
      )
    }

    /**
     * Fragment fields are written flat after __typename in the current object, mirroring how
     * fromJson read both from the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZHLUrlNavActionFragmentImpl_ResponseAdapter.ZHLUrlNavActionFragment.toJson(writer, customScalarAdapters, value.zHLUrlNavActionFragment)
    }
  }

  object OnZHLPreApprovalNavAction: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as OnZHLUrlNavAction: collect __typename, rewind, then pass the full
     * object to the pre-approval nav action fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction {
      var __typename : String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val zHLPreApprovalNavActionFragment0 = ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter_ZHLPreApprovalNavActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction(
        __typename = __typename!!,
        zHLPreApprovalNavActionFragment = zHLPreApprovalNavActionFragment0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter_ZHLPreApprovalNavActionFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalNavActionFragment)
    }
  }
}
