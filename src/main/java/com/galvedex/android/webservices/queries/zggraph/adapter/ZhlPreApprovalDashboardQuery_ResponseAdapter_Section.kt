/*
 * Decodes and encodes a polymorphic dashboard section, where the __typename string decides which
 * of four fragment adapters fills its field. fromJson first scans for __typename. For the type
 * name that matches, it rewinds the reader and lets that fragment adapter reread the same object.
 * toJson writes __typename followed by the fields of each non-null fragment into one object. The
 * reader must support rewind(), and this adapter neither opens nor closes the object itself.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter


import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_Section :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.Section> {
  /**
   * Only __typename is sought in this first pass. Other keys such as "ui" are passed over here and
   * read later by the fragment adapters after rewind().
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.Section {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException with this message when the object has no __typename, since the
    // fragment choice depends on it. After this check, __typename is smart-cast to String.
    check(__typename != null) {
      "__typename was not found"
    }

    var onZHLPreApprovalFinanceSection: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection?
        = null
    var onZHLPreApprovalIncomeSection: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection? =
        null
    var onZHLPreApprovalPersonalInfoSection:
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection? = null
    var onZHLPreApprovalReviewSection:
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection? = null
    // Each possibleTypes set holds one distinct type name, so for a given __typename at most one
    // of the four branches runs. For example, "ZHLPreApprovalIncomeSection" fills only
    // onZHLPreApprovalIncomeSection and leaves the other three null. An unrecognized __typename
    // leaves all four null but still yields a Section.
    if (possibleTypes("ZHLPreApprovalFinanceSection").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // The first pass left the reader past __typename. rewind() returns it to the start of the
      // object so the fragment adapter can find "ui" whether it came before or after __typename.
      reader.rewind()
      onZHLPreApprovalFinanceSection =
          ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalFinanceSection.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("ZHLPreApprovalIncomeSection").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onZHLPreApprovalIncomeSection =
          ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalIncomeSection.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("ZHLPreApprovalPersonalInfoSection").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onZHLPreApprovalPersonalInfoSection =
          ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalPersonalInfoSection.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("ZHLPreApprovalReviewSection").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onZHLPreApprovalReviewSection =
          ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalReviewSection.fromJson(reader,
          customScalarAdapters)
    }

    return ZhlPreApprovalDashboardQuery.Section(
      __typename = __typename,
      onZHLPreApprovalFinanceSection = onZHLPreApprovalFinanceSection,
      onZHLPreApprovalIncomeSection = onZHLPreApprovalIncomeSection,
      onZHLPreApprovalPersonalInfoSection = onZHLPreApprovalPersonalInfoSection,
      onZHLPreApprovalReviewSection = onZHLPreApprovalReviewSection
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Section) {
    // __typename is written first and unconditionally. The fragment adapters then add their own
    // fields to this same object without opening a nested one.
    writer.name("__typename")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)
    // Null fragments write nothing, so a Section whose __typename matched no fragment serializes
    // to just its __typename.
    if (value.onZHLPreApprovalFinanceSection != null) {
      ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalFinanceSection.toJson(writer,
          customScalarAdapters, value.onZHLPreApprovalFinanceSection)
    }
    if (value.onZHLPreApprovalIncomeSection != null) {
      ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalIncomeSection.toJson(writer,
          customScalarAdapters, value.onZHLPreApprovalIncomeSection)
    }
    if (value.onZHLPreApprovalPersonalInfoSection != null) {
      ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalPersonalInfoSection.toJson(writer,
          customScalarAdapters, value.onZHLPreApprovalPersonalInfoSection)
    }
    if (value.onZHLPreApprovalReviewSection != null) {
      ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalReviewSection.toJson(writer,
          customScalarAdapters, value.onZHLPreApprovalReviewSection)
    }
  }
}
