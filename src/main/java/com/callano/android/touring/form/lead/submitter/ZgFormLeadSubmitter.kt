/*
 * Sends one lead submission through the tour REST repo and turns the outcome into a
 * ZgFormLeadSubmitterResult. The request body comes from ZgFormLeadProcessor, and telemetry is
 * logged before the call and again on success or failure. On a RuntimeException, the error body of
 * the three REST exception types is parsed with Moshi. Its error field picks the
 * ZgFormLeadSubmitError and its first message becomes the user-facing text. EXPIRED_AVAILABILITY
 * yields Expired; every other error yields Failure.
 */
package com.callano.android.touring.form.lead.submitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.network.rest.BadRequestException
import com.callano.android.gtacore.network.rest.ForbiddenException
import com.callano.android.gtacore.network.rest.InternalErrorException
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.lead.processor.ZgFormLeadProcessor
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactSubmitErrorData
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.telemetry.ZgTourFormLeadSubmitterTelemetry
import com.callano.android.touring.telemetry.ZgTourLeadSubmitterTelemetryContract
import java.util.concurrent.CancellationException

class ZgFormLeadSubmitter(private val source: ZgFormLeadSubmitterSource,
                          moshi: Moshi = ZgTour.moshi,
                          private val tourRestRepo: ZgTourRestRepo = ZgTour.tourRestRepo,
                          private val telemetryContract: ZgTourLeadSubmitterTelemetryContract =
                              ZgTourFormLeadSubmitterTelemetry(source, ZgTour.zgTourTelemetry)) {

    /**
     * Built once per submitter and reused by every fromJson call.
     */
    private val errorBodyJsonAdapter: JsonAdapter<ZgTourFormStandardContactSubmitErrorData> =
        moshi.adapter(ZgTourFormStandardContactSubmitErrorData::class.java)

    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult {
        with(leadSubmissionData) {

            telemetryContract.logSubmission(leadSubmissionData)

            // Built outside the try, so an exception while building the body reaches the caller
            // instead of becoming a Failure result.
            val submitLeadRequestBodyData = getSubmitLeadRequestBodyData(leadSubmissionData)

            try {
                // The returned value becomes Success.contactedPal.
                val result = tourRestRepo.postSubmitTourLead(
                    loginMemento,
                    zuid,
                    ssid,
                    sid,
                    submitLeadRequestBodyData
                )
                telemetryContract.logSubmissionSuccess(leadSubmissionData)

                return ZgFormLeadSubmitterResult.Success(result)
            } catch (exception: CancellationException) {
                // This CancellationException is a RuntimeException, so without this catch a
                // cancelled coroutine would be reported as a Failure instead of propagating.
                throw exception
            } catch (exception: RuntimeException) {
                val errorBody = getErrorBody(exception)
                val errorBodyData = errorBody?.let { fromJson(it) }
                // A missing body, unparseable JSON or an absent error field all end up as
                // UNKNOWN_ERROR.
                val errorType = errorBodyData?.error ?: ZgFormLeadSubmitError.UNKNOWN_ERROR

                telemetryContract.logSubmissionFailure(
                    leadSubmissionData,
                    exception,
                    errorType,
                    errorBody
                )

                return if (errorType == ZgFormLeadSubmitError.EXPIRED_AVAILABILITY) {
                    // getServerErrorMessage parses the same body a second time, so the message is
                    // null whenever the body is null or unparseable.
                    ZgFormLeadSubmitterResult.Expired(exception, getServerErrorMessage(exception))
                } else {
                    ZgFormLeadSubmitterResult.Failure(exception, getServerErrorMessage(exception), errorType)
                }
            }
        }
    }

    /**
     * Only these three REST exception types carry an error body; any other RuntimeException gives
     * null.
     */
    private fun getErrorBody(exception: RuntimeException): String? {
        return when (exception) {
            is BadRequestException -> exception.errorBody
            is ForbiddenException -> exception.errorBody
            is InternalErrorException -> exception.errorBody
            else -> null
        }
    }

    private fun getServerErrorMessage(exception: RuntimeException): String? {
        return when (exception) {
            is BadRequestException -> getErrorMessageFromException(exception.errorBody)
            is ForbiddenException -> getErrorMessageFromException(exception.errorBody)
            is InternalErrorException -> getErrorMessageFromException(exception.errorBody)
            else -> null
        }
    }

    private fun getErrorMessageFromException(errorBodyJson: String?): String? {
        // Null when the body is null, unparseable, has no messages, or has an empty messages list.
        return fromJson(errorBodyJson)?.messages?.firstOrNull()
    }

    /**
     * Parse errors are swallowed and return null, so a malformed body still produces a result
     * instead of throwing from the catch block.
     */
    private fun fromJson(json: String?): ZgTourFormStandardContactSubmitErrorData? {
        if (json == null) {
            return null
        }

        var errorBodyJsonModel: ZgTourFormStandardContactSubmitErrorData? = null

        try {
            errorBodyJsonModel = errorBodyJsonAdapter.fromJson(json)
        } catch (ignore: Exception) {}

        return errorBodyJsonModel
    }

    private val processor = ZgFormLeadProcessor()
    /**
     * submitLead calls this before the network request, and the processor is created with the
     * submitter.
     */
    fun getSubmitLeadRequestBodyData(data: ZgFormLeadSubmissionData): LeadRequestBodyData {
        return processor.getSubmitLeadRequestBodyData(data)
    }
}
