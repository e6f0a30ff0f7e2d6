/*
 * Wraps four GraphQL operations for tour appointments: two queries that load tmp data for the
 * standalone and reschedule views, and two mutations that cancel or reschedule an appointment.
 * Each method builds the Apollo operation from its inputs and pairs it with a converter that turns
 * the response into a touring model. It then hands both, along with the caller's header data, to
 * ZgTourZgGraphGqlRepo.executeZgGraphQuery. All four pass logTmpRequestError as the exception
 * callback, so every operation reports failures to telemetry through one place. That callback
 * keeps partial responses apart from other GraphQL errors, and the class holds no state beyond its
 * injected collaborators.
 */
package com.galvedex.android.touring.tmp.repo

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation
import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.converters.ZgTourRescheduleTmpConverter
import com.galvedex.android.touring.tmp.converters.ZgTourTmpCancellationDataConverter
import com.galvedex.android.touring.tmp.converters.ZgTourTmpRescheduleDataConverter
import com.galvedex.android.touring.tmp.converters.ZgTourTmpStandaloneDataConverter
import com.galvedex.android.touring.tmp.di.TmpModuleConverters
import com.galvedex.android.touring.tmp.models.ZgTourTmpCancelRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpCancelResponseData
import com.galvedex.android.touring.tmp.models.ZgTourTmpData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRescheduleResponseData
import com.galvedex.android.touring.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.galvedex.android.webservices.queries.zggraph.type.CancellationEnumType
import com.galvedex.android.webservices.queries.zggraph.type.CancellationInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleEnumType
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentRescheduleInput
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentSlotInput
import com.callano.android.touring.repo.ZgGraphPartialResponseException
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo

class TmpZgGraphRepo(
    private val zgGraphRepo: ZgTourZgGraphGqlRepo,
    private val tourTelemetry: TourViewTelemetryContract,
    private val tmpModuleConverters: TmpModuleConverters
) {
    /**
     * Loads tmp data for the appointment whose hash is in tmpRequestData. noteType defaults to
     * TOUR_NOTES, so callers pass it only to ask for another kind of note. A new standalone
     * converter is built on each call with the shared telemetry and tmpModuleConverters.
     */
    suspend fun getStandaloneTmpData(
        tmpHeaderData: ZgGraphHeaderData,
        tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
        noteType: String = TOUR_NOTES_TYPE
    ): ZgTourTmpData = zgGraphRepo.executeZgGraphQuery(
        TmpStandaloneDataQuery(
            tmpRequestData.appointmentHash,
            Optional.present(true),
            noteType,
        ),
        ZgTourTmpStandaloneDataConverter(
            tourTelemetry,
            true,
            true,
            tmpModuleConverters
        ),
        tmpHeaderData,
        this::logTmpRequestError
    )

    /**
     * Unlike the standalone load, this method takes the appointment hash directly. Because
     * supportedTourTypes is non-null, presentIfNotNull always marks it present, so an empty list
     * is still sent as an empty value rather than left out.
     */
    suspend fun getRescheduleTmpData(
        tmpHeaderData: ZgGraphHeaderData,
        appointmentHash: String,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        noteType: String = TOUR_NOTES_TYPE
    ): ZgTourTmpRescheduleData = zgGraphRepo.executeZgGraphQuery(
        TmpRescheduleDataQuery(
            appointmentHash,
            Optional.presentIfNotNull(supportedTourTypes),
            Optional.present(true),
            noteType,
        ),
        ZgTourRescheduleTmpConverter(tourTelemetry),
        tmpHeaderData,
        this::logTmpRequestError
    )

    /**
     * The cancellation type is fixed to REQUESTED_TOUR_CANCEL, and only the reason comes from
     * cancelRequestData. A null reasonNote becomes Optional.Absent, so that field is left out of
     * the input instead of being sent as null.
     */
    internal suspend fun cancelTourAppointment(
        appointmentHash: String,
        cancelRequestData: ZgTourTmpCancelRequestData,
        tmpHeaderData: ZgGraphHeaderData
    ): ZgTourTmpCancelResponseData {
        return zgGraphRepo.executeZgGraphQuery(
            TmpCancelAppointmentMutation(
                appointmentHash,
                CancellationInput(
                    reasonNote = Optional.presentIfNotNull(cancelRequestData.reasonNote),
                    reasonType = cancelRequestData.reasonType,
                    type = CancellationEnumType.REQUESTED_TOUR_CANCEL
                )
            ),
            ZgTourTmpCancellationDataConverter(),
            tmpHeaderData,
            this::logTmpRequestError
        )
    }

    /**
     * The reschedule type is fixed to REQUESTED_TOUR_RESCHEDULE, and requestedTourTimes is passed
     * through unchanged. This mutation's converter takes no telemetry, unlike the converters for
     * the two queries.
     */
    internal suspend fun rescheduleTourAppointment(
        appointmentHash: String,
        requestedTourTimes: List<TourAppointmentSlotInput>,
        tmpHeaderData: ZgGraphHeaderData
    ): ZgTourTmpRescheduleResponseData {
        return zgGraphRepo.executeZgGraphQuery(
            TmpRescheduleAppointmentMutation(
                appointmentHash,
                TourAppointmentRescheduleInput(
                    type = RescheduleEnumType.REQUESTED_TOUR_RESCHEDULE,
                    requestedTourTimes = requestedTourTimes
                )
            ),
            ZgTourTmpRescheduleDataConverter(),
            tmpHeaderData,
            this::logTmpRequestError
        )
    }

    /**
     * Sends each failure to one of two telemetry calls. A ZgGraphPartialResponseException goes to
     * the partial-response log, and any other exception goes to the general GraphQL error log.
     */
    private fun logTmpRequestError(exception: Exception) {
        if (exception is ZgGraphPartialResponseException) {
            tourTelemetry.logTmpPartialResponseToTelemetry(exception)
        } else {
            tourTelemetry.logTmpGqlErrorToTelemetry(exception)
        }
    }

    companion object {
        private const val TOUR_NOTES_TYPE = "TOUR_NOTES"
    }
}
