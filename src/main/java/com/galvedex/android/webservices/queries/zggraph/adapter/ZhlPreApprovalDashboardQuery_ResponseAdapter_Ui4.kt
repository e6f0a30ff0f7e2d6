/*
 * Translates the ReviewUi object of the pre-approval dashboard response between JSON and the model
 * class. fromJson gathers the five fields into locals in arrival order and then builds ReviewUi.
 * toJson writes them back under the same names in fixed order. The nested cta object is delegated
 * to the Cta3 adapter. The enclosing object must already be open when either method runs.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui4 : Adapter<ZhlPreApprovalDashboardQuery.ReviewUi> {
  /**
   * The index of each name is the number of its when branch in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("progressValue", "headerText", "contentHtml", "isExpanded", "cta")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.ReviewUi {
    var _progressValue: Double? = null
    var _headerText: String? = null
    var _contentHtml: String? = null
    var _isExpanded: Boolean? = null
    var _cta: ZhlPreApprovalDashboardQuery.ReviewCta? = null
    // selectName returns the matching index, and any other value stops the loop. A duplicate key
    // replaces the value read first.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _progressValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _contentHtml = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isExpanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A missing or null cta yields null.
        4 -> _cta = `ZhlPreApprovalDashboardQuery_ResponseAdapter$Cta3`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // progressValue and cta may stay null, but if headerText, contentHtml or isExpanded is absent,
    // its !! throws NullPointerException. For example, {"isExpanded":true} fails at headerText.
    return ZhlPreApprovalDashboardQuery.ReviewUi(
      progressValue = _progressValue,
      headerText = _headerText!!,
      contentHtml = _contentHtml!!,
      isExpanded = _isExpanded!!,
      cta = _cta
    )
  }

  /**
   * All five names are always written, and nulls become JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.ReviewUi) {
    writer.name("progressValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressValue)
    writer.name("headerText")
    StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
    writer.name("contentHtml")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
    writer.name("isExpanded")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpanded)
    writer.name("cta")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$Cta3`.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
  }
}
