/*
 * Fetches the touring agreement for one zDocsId. It returns the workflow status, whether the buyer
 * is the current user, and the agreement's login view with its alerts, heading and modules.
 * serializeVariables sends only zDocsId. The document defines its own agreement fragments inline
 * and then appends TourListPageQuery_ResponseAdapter.TEXT_FRAGMENT.
 * TouringAgreementDataQuery_ResponseAdapter.Data reads the reply into the nested classes below.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TouringAgreementDataQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment

/** The touring agreement of a zDocs document id. */
class TouringAgreementDataQuery(
  val zDocsId: String,
) : Query<TouringAgreementDataQuery.Data> {
  /**
   * A fixed id string, separate from the operation name and the document text.
   */
  override fun id(): String = "5b1e0c7d9a2f4e3b8c6d1a0f9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a2f1e0d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * zDocsId is the only variable and is required, matching String! in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zDocsId")
    writer.value(zDocsId)
  }

  /**
   * obj() opens and closes the root JSON object around the Data reader.
   */
  override fun adapter(): Adapter<Data> = TouringAgreementDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val serviceAgreementById: ServiceAgreementById?,
  ) : Query.Data

  data class ServiceAgreementById(
    val agreement: Agreement?,
  )

  /**
   * __typename is always present, while tourAgreementFragment is nullable, so an agreement can
   * come back with a type name but no fragment content.
   */
  data class Agreement(
    val __typename: String,
    val tourAgreementFragment: TourAgreementFragment?,
  )

  companion object {
    const val OPERATION_NAME: String = "TouringAgreementData"

    /**
     * The agreement fragments are defined inline rather than in a shared constant.
     * ServiceAgreementViewFragment spreads TourViewLoginBannerFragment, CTAFragment and
     * TmpTextModuleFragment, so each of those definitions has to stay in this concatenation. Each
     * piece ends with two spaces so the pieces stay apart when joined.
     */
    const val OPERATION_DOCUMENT: String =
      "query TouringAgreementData(\$zDocsId: String!) { serviceAgreementById(zDocsId: \$zDocsId) { agreement { __typename ...TourAgreementFragment } } }  " +
        "fragment TourAgreementFragment on TouringAgreement { workflowStatus buyer { isCurrentUser } agreementViews { agreementLoginView { __typename ...ServiceAgreementViewFragment } } }  " +
        "fragment ServiceAgreementViewFragment on ServiceAgreementView { alerts { __typename ...TourViewLoginBannerFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename } modules { __typename heading { __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } primaryCTA { __typename ...CTAFragment } } }  " +
        "fragment TourViewLoginBannerFragment on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } metadata { __typename } }  " +
        "fragment CTAFragment on TourViewCTAButton { label { __typename ...TmpTextModuleFragment } }  " +
        TourListPageQuery_ResponseAdapter.TEXT_FRAGMENT
  }
}
