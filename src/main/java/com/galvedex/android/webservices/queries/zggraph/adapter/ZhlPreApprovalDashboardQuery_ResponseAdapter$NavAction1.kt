/*
 * Converts one loan-officer nav action between JSON and the query's model in two passes. The outer
 * adapter reads the fields every nav action shares; if the __typename names ContactNavAction, it
 * rewinds the reader and hands the same object to the branch adapter, which reads the
 * contact-specific fields. Reading depends on that order: __typename must be known before the
 * branch test, and the rewind lets the branch see keys the first pass skipped. toJson mirrors this
 * by writing the shared fields and then, when a branch value is present, the branch's fields into
 * the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

/**
 * Reads a nav action of a loan-officer contact button: __typename and analyticsTag, then, when the
 * object is a ContactNavAction, rewinds and reads its contact fields.
 */
object `ZhlPreApprovalDashboardQuery_ResponseAdapter$NavAction1` : Adapter<ZhlPreApprovalDashboardQuery.GenericLONavAction> {
  /**
   * The order of these names fixes the indices matched in the when below, so the two must change
   * together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.GenericLONavAction {
    var __typename: String? = null
    var analyticsTag: String? = null
    while (true) {
      // Each listed name fills its variable, and a repeated name overwrites the earlier value. Any
      // result outside 0..1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, so a JSON null __typename fails here
        // rather than reaching the check below.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required because the branch test needs it. A missing one throws
    // IllegalStateException with this message, while a missing analyticsTag just stays null.
    check(__typename != null) { "__typename was not found" }
    var onContactNavAction: ZhlPreApprovalDashboardQuery.OnGenericLOContactNavAction? = null
    // Example: __typename "ContactNavAction" is in the possible-types set, so the branch is read.
    // Any other typename leaves onContactNavAction null.
    if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Goes back to the start of the object so the branch adapter can read contactURI, showAbad
      // and text, which the first pass did not select.
      reader.rewind()
      onContactNavAction = `ZhlPreApprovalDashboardQuery_ResponseAdapter$OnGenericLOContactNavAction`.fromJson(reader, customScalarAdapters)
    }
    return ZhlPreApprovalDashboardQuery.GenericLONavAction(
      __typename = __typename,
      analyticsTag = analyticsTag,
      onContactNavAction = onContactNavAction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.GenericLONavAction) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("analyticsTag")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    // Copied to a local so the null check smart-casts. When it is null, only the shared fields are
    // written.
    val onContactNavAction = value.onContactNavAction
    if (onContactNavAction != null) {
      `ZhlPreApprovalDashboardQuery_ResponseAdapter$OnGenericLOContactNavAction`.toJson(writer, customScalarAdapters, onContactNavAction)
    }
  }
}

/**
 * The ContactNavAction branch: the URI the button opens, its label, and whether the legacy
 * home loans screen is shown.
 */
object `ZhlPreApprovalDashboardQuery_ResponseAdapter$OnGenericLOContactNavAction` : Adapter<ZhlPreApprovalDashboardQuery.OnGenericLOContactNavAction> {
  /**
   * The field order matches the when indices below. __typename, which the rewind exposes again, is
   * not listed and does not fill any variable.
   */
  private val RESPONSE_NAMES: List<String> = listOf("contactURI", "showAbad", "text", "analyticsTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.OnGenericLOContactNavAction {
    var contactURI: String? = null
    var showAbad: Boolean? = null
    var text: String? = null
    var analyticsTag: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contactURI = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> showAbad = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // contactURI, showAbad and text are asserted non-null, so a response lacking any of them
    // throws NullPointerException. analyticsTag may be absent.
    return ZhlPreApprovalDashboardQuery.OnGenericLOContactNavAction(
      contactURI = contactURI!!,
      showAbad = showAbad!!,
      text = text!!,
      analyticsTag = analyticsTag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.OnGenericLOContactNavAction) {
    writer.name("contactURI")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactURI)
    writer.name("showAbad")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("analyticsTag")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
  }
}
