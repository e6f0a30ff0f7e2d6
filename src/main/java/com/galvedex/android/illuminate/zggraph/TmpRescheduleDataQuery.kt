/*
 * Fetches what the reschedule screen needs for one tour appointment: the booking type, whether the
 * viewer submitted the tour request, the property with its time zone and per-day tour
 * availability, and the Android reschedule form. serializeVariables writes the four variables. The
 * document is this query's own text followed by TmpStandaloneDataQuery_ResponseAdapter.FRAGMENTS.
 * adapter() hands the reply to that object's RescheduleData reader, which fills the nested data
 * classes below. Each nested class stands for one level of the selection set, and nearly every
 * field is nullable.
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
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType

/** A tour appointment's reschedule form: the home, its tour times and the form's page. */
data class TmpRescheduleDataQuery(
  val appointmentHash: String,
  val supportedTourTypes: Optional<List<PropertyTourAvailabilityType>?> = Optional.Absent,
  val includeTourNotes: Optional<Boolean?> = Optional.Absent,
  val noteType: String,
) : Query<TmpRescheduleDataQuery.Data> {
  /**
   * A fixed id string, separate from the operation name and the document text.
   */
  override fun id(): String = "3f7a1c9e5b2d4f6a8c0e1b3d5f7a9c2e4b6d8f0a1c3e5b7d9f2a4c6e8b0d1f3a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * appointmentHash and noteType are always written. supportedTourTypes and includeTourNotes are
   * written only when Present, and Present(null) writes an explicit JSON null. For example,
   * Present(listOf(t1, t2)) writes [t1.rawValue, t2.rawValue], while Present(emptyList()) writes
   * [].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("appointmentHash")
    writer.value(appointmentHash)
    (supportedTourTypes as? Optional.Present)?.let {
      writer.name("supportedTourTypes")
      it.value?.let { types -> writer.beginArray(); types.forEach { type -> writer.value(type.rawValue) }; writer.endArray() } ?: writer.nullValue()
    }
    (includeTourNotes as? Optional.Present)?.let { writer.name("includeTourNotes"); it.value?.let(writer::value) ?: writer.nullValue() }
    writer.name("noteType")
    writer.value(noteType)
  }

  /**
   * Wrapping with obj() opens the root JSON object before RescheduleData reads its fields and
   * closes it afterwards.
   */
  override fun adapter(): Adapter<Data> = TmpStandaloneDataQuery_ResponseAdapter.RescheduleData.obj()

  /**
   * Describes the root as a field named data of the schema's Query type, with no selections added
   * to the builder.
   */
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
   * __typename and tmpPropertyInfoFragment are non-null because the reader always builds them from
   * the property map. A missing zpid in that map fails while the fragment is being built.
   */
  data class Property(
    val __typename: String,
    val timeZone: String?,
    val tourEligibility: TourEligibility?,
    val tmpPropertyInfoFragment: TmpPropertyInfoFragment,
  )

  /**
   * Built only when the reply holds tourEligibility. Its options come from the supportedTourTypes
   * argument passed in the document.
   */
  data class TourEligibility(
    val propertyTourOptions: PropertyTourOptions?,
  )

  data class PropertyTourOptions(
    val tourAvailability: List<TourAvailability?>?,
  )

  /**
   * One entry per availability day, with date, times and status kept as the server's raw strings.
   * times may contain null entries.
   */
  data class TourAvailability(
    val date: String?,
    val times: List<String?>?,
    val status: String?,
  )

  data class TourViews(
    val rescheduleTourRequestForm: RescheduleTourRequestForm?,
  )

  /**
   * The reschedule form's content lives entirely in tmpRescheduleDataFragment, which
   * RescheduleData fills from the same form map.
   */
  data class RescheduleTourRequestForm(
    val __typename: String,
    val tmpRescheduleDataFragment: TmpRescheduleDataFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "TmpRescheduleData"

    /**
     * noteType and includeTourNotes are only declared in this query's text. Their uses sit in
     * TmpPersonalizedShoppingForUserFragment inside the appended FRAGMENTS. tourViews is always
     * requested with platform ANDROID, and the two trailing spaces keep the query apart from the
     * first fragment.
     */
    const val OPERATION_DOCUMENT: String =
      "query TmpRescheduleData(\$appointmentHash: String!, \$supportedTourTypes: [PropertyTourAvailabilityType!], \$includeTourNotes: Boolean, \$noteType: String!) { tourAppointment(appointmentHash: \$appointmentHash) { bookingType appointmentVisibility { isTourRequestSubmitter } property { __typename timeZone tourEligibility(supportedTourTypes: \$supportedTourTypes) { propertyTourOptions { tourAvailability { date times status } } } ...TmpPropertyInfoFragment } tourViews(platform: ANDROID) { rescheduleTourRequestForm { __typename ...TmpRescheduleDataFragment } } } }  " +
        TmpStandaloneDataQuery_ResponseAdapter.FRAGMENTS
  }
}
