/*
 * Builds a TouringAgreementDataQuery.Data from a JSON response in two passes. Data.fromJson first
 * loads each top-level field into a map of plain maps, lists and scalars. The private builders
 * then walk that tree: agreement makes the TourAgreementFragment and hands its login view to view,
 * which makes the ServiceAgreementViewFragment. The obj, list and typename helpers do the casts
 * and lookups that all builders share. Only reading works; toJson throws.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter.text
import com.galvedex.android.illuminate.zggraph.fragment.CTAFragment
import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

/** Reads the touring agreement query's answer, as the tour list adapter does (each object whole). */
@Suppress("UNCHECKED_CAST")
object TouringAgreementDataQuery_ResponseAdapter {
  object Data : Adapter<TouringAgreementDataQuery.Data> {
    /**
     * The loop calls nextName without opening an object, so the reader must already be inside the
     * data object; the loop ends where that object ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TouringAgreementDataQuery.Data {
      val fields = LinkedHashMap<String, Any?>()
      while (reader.hasNext()) {
        val name = reader.nextName()
        // A JSON null is consumed and stored as null, and any other value becomes nested maps,
        // lists and scalars. A repeated name keeps its last value.
        fields[name] = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else AnyAdapter.fromJson(reader, customScalarAdapters)
      }
      return TouringAgreementDataQuery.Data(
        serviceAgreementById = fields.obj("serviceAgreementById")?.let { byId ->
          TouringAgreementDataQuery.ServiceAgreementById(
            agreement = byId.obj("agreement")?.let {
              // The fragment is built only when __typename is exactly TouringAgreement. For any
              // other type name the Agreement keeps the name and gets a null fragment.
              TouringAgreementDataQuery.Agreement(it.typename(), if (it.typename() == "TouringAgreement") agreement(it) else null)
            }
          )
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TouringAgreementDataQuery.Data) {
      // Every call throws IllegalStateException, so a Data cannot be written back out.
      error("The touring agreement is only read")
    }
  }

  /**
   * A missing or null key leaves its field null rather than failing, and only agreementLoginView
   * is read from agreementViews.
   */
  private fun agreement(map: Map<String, Any?>) = TourAgreementFragment(
    workflowStatus = (map["workflowStatus"] as String?)?.let { TouringAgreementWorkflowStatus.safeValueOf(it) },
    buyer = map.obj("buyer")?.let { TourAgreementFragment.Buyer(it["isCurrentUser"] as Boolean?) },
    agreementViews = map.obj("agreementViews")?.let { views ->
      TourAgreementFragment.AgreementViews(
        views.obj("agreementLoginView")?.let { TourAgreementFragment.AgreementLoginView(it.typename(), view(it)) }
      )
    }
  )

  /**
   * list drops null entries from alerts and modules. An alert gets a banner fragment only when its
   * type is TourViewLoginBanner. A primaryCTA must have a label, because CTAFragment requires one;
   * without it, the !! throws NullPointerException.
   */
  private fun view(map: Map<String, Any?>) = ServiceAgreementViewFragment(
    alerts = map.list("alerts")?.map { alert ->
      ServiceAgreementViewFragment.Alert(
        alert.typename(),
        if (alert.typename() != "TourViewLoginBanner") null else TourViewLoginBannerFragment(
          body = alert.obj("body")?.let { TourViewLoginBannerFragment.Body(it.typename(), text(it)) },
          metadata = alert.obj("metadata")?.let {
            // The metadata events fragment is built from the type name alone, and no other key of
            // this map is read.
            TourViewLoginBannerFragment.Metadata(it.typename(), TourViewModuleMetadataEventsFragment(it.typename()))
          }
        )
      )
    },
    heading = map.obj("heading")?.let { ServiceAgreementViewFragment.Heading(it.typename(), text(it)) },
    metadata = map.obj("metadata")?.let { ServiceAgreementViewFragment.Metadata(it.typename(), TourViewMetadataEventsFragment(it.typename())) },
    modules = map.list("modules")?.map { module ->
      ServiceAgreementViewFragment.Module(
        __typename = module.typename(),
        heading = module.obj("heading")?.let { ServiceAgreementViewFragment.Text(it.typename(), text(it)) },
        body = module.obj("body")?.let { ServiceAgreementViewFragment.Text(it.typename(), text(it)) },
        primaryCTA = module.obj("primaryCTA")?.let { cta ->
          ServiceAgreementViewFragment.PrimaryCTA(
            cta.typename(),
            CTAFragment(CTAFragment.Label(cta.obj("label")!!.typename(), text(cta.obj("label")!!)))
          )
        },
      )
    }
  )

  /**
   * The casts are unchecked, so a value of another JSON shape throws ClassCastException. list also
   * removes nulls, so [a, null, b] yields [a, b].
   */
  private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>?

  private fun Map<String, Any?>.list(name: String) = (this[name] as List<Map<String, Any?>?>?)?.filterNotNull()

  /**
   * A missing or null __typename gives an empty name, which neither type check above matches.
   */
  private fun Map<String, Any?>.typename() = this["__typename"] as String? ?: ""
}
