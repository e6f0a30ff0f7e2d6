/*
 * Fetches one tour appointment's main page: the booking type, whether the viewer submitted the
 * request, the property with the viewer's notes and tags, and the Android tour details and cancel
 * form. serializeVariables writes appointmentHash, noteType and, when present, includeTourNotes.
 * The document is the query text plus TmpStandaloneDataQuery_ResponseAdapter.FRAGMENTS. adapter()
 * returns that object's Data reader, which builds the nested classes below from the parsed reply.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TmpStandaloneDataQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment

/** One tour appointment's page: the home, the viewer's notes on it, the page's modules and the cancel form. */
data class TmpStandaloneDataQuery(
  val appointmentHash: String,
  val includeTourNotes: Optional<Boolean?> = Optional.Absent,
  val noteType: String,
) : Query<TmpStandaloneDataQuery.Data> {
  /**
   * A fixed id string, separate from the operation name and the document text.
   */
  override fun id(): String = "8c1d4e2f6a3b5c7d9e0f1a2b3c4d5e6f7a8b9c0d1e2f3a4b5c6d7e8f9a0b1c2d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("appointmentHash")
    writer.value(appointmentHash)
    (includeTourNotes as? Optional.Present)?.let { writer.name("includeTourNotes"); it.value?.let(writer::value) ?: writer.nullValue() }
    writer.name("noteType")
    writer.value(noteType)
  }

  /**
   * obj() opens and closes the root JSON object around the Data reader.
   */
  override fun adapter(): Adapter<Data> = TmpStandaloneDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val tourAppointment: TourAppointment?,
  ) : Query.Data

  data class TourAppointment(
    val bookingType: String?,
    val appointmentVisibility: AppointmentVisibility?,
    val property: Property?,
    val tourViews: TourViews?,
  )

  data class AppointmentVisibility(
    val isTourRequestSubmitter: Boolean?,
  )

  /**
   * Both fragments come from the same property map. propertyInfo reads zpid, address and
   * coordinates, and personalizedShopping reads userPersonalizedShoppingData.
   */
  data class Property(
    val __typename: String,
    val tmpPropertyInfoFragment: TmpPropertyInfoFragment,
    val tmpPersonalizedShoppingForUserFragment: TmpPersonalizedShoppingForUserFragment,
  )

  /**
   * Either view may be null when the server leaves it out. tourDetails carries the page's heading,
   * modules, alerts and toasts, and cancelTourRequestForm carries the cancel form.
   */
  data class TourViews(
    val cancelTourRequestForm: CancelTourRequestForm?,
    val tourDetails: TourDetails?,
  )

  data class CancelTourRequestForm(
    val __typename: String,
    val tmpCancelDataFragment: TmpCancelDataFragment,
  )

  data class TourDetails(
    val __typename: String,
    val tmpDataFragment: TmpDataFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "TmpStandaloneData"

    /**
     * All four spread fragments, and the fragments they spread in turn, have to be defined in the
     * appended FRAGMENTS text, because a GraphQL document must define every fragment it spreads.
     * tourViews is always requested with platform ANDROID.
     */
    const val OPERATION_DOCUMENT: String =
      "query TmpStandaloneData(\$appointmentHash: String!, \$includeTourNotes: Boolean, \$noteType: String!) { tourAppointment(appointmentHash: \$appointmentHash) { bookingType appointmentVisibility { isTourRequestSubmitter } property { __typename ...TmpPropertyInfoFragment ...TmpPersonalizedShoppingForUserFragment } tourViews(platform: ANDROID) { cancelTourRequestForm { __typename ...TmpCancelDataFragment } tourDetails { __typename ...TmpDataFragment } } } }  " +
        TmpStandaloneDataQuery_ResponseAdapter.FRAGMENTS
  }
}
