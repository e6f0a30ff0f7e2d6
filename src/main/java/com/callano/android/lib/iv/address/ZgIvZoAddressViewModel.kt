/*
 * Collects a US address form and a disclaimer checkbox, checks each field as it is entered, and
 * submits the address with the caller's email, name, phone and login memento for identity
 * verification. Each validate method stores its field, updates a validity flag and posts whether
 * the whole form is complete. submitIdentityInformation runs in the background. It rejects a state
 * code not in STATE_CODES, otherwise posts to the repository and routes the returned status to a
 * success signal or a failure event. Request errors go to handleSubmitIdentityVerificationError,
 * which may read a JSON error body, and every outcome posts analytic events with elapsed seconds.
 */
package com.callano.android.lib.iv.address

import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvAddressData
import com.callano.android.lib.api.models.ZgIvNameData
import com.callano.android.lib.api.models.ZgIvPhoneNumberData
import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent
import com.callano.android.lib.core.base.ZgIvCoreLiveSignal
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.ForbiddenException
import com.callano.android.lib.core.network.rest.NotFoundException
import com.callano.android.lib.core.network.rest.PreconditionFailedException
import com.callano.android.lib.iv.core.ZgIvTrackingLabelType
import com.callano.android.lib.iv.tracking.ZgIvAnalyticSignals
import com.callano.android.lib.iv.tracking.ZgIvVerificationResultTrackingData
import com.callano.android.lib.iv.verificationfailure.ZgIvZoVerificationFailureFragmentData
import com.callano.android.lib.repo.ZgIvRepo

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job

import org.json.JSONException
import org.json.JSONObject

/**
 * With the default argument, the !! throws NullPointerException at construction if ZgIv.ivRepo is
 * still null, so the view model must be created after the repository is set or be given one
 * explicitly.
 */
class ZgIvZoAddressViewModel (
        private val ivRepo: ZgIvRepo = ZgIv.ivRepo!!,
        private val analyticSignals: ZgIvAnalyticSignals = ZgIv.zgIvAnalyticSignals,
        pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
        isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseViewModel(pxManager, isDebug) {
    /**
     * Fired only from submit, when the state code passed the two-character check but is not in
     * STATE_CODES.
     */
    val invalidStateCodeSignal = ZgIvCoreLiveSignal()
    /**
     * Re-posted on every validate call, even when the combined value has not changed.
     */
    val isFormCompleteDataEvent = ZgIvCoreLiveDataEvent<Boolean>()

    /**
     * The success path fires this signal and the failure path posts the event below. Both are used
     * after a server response, and the failure event is also used after a
     * PreconditionFailedException.
     */
    val navigateToVerificationSuccessFragmentSignal = ZgIvCoreLiveSignal()
    val navigateToVerificationFailureFragmentDataEvent = ZgIvCoreLiveDataEvent<ZgIvZoVerificationFailureFragmentData>()


    /**
     * Each flag starts false, so the form reads as incomplete until every field has been validated
     * at least once.
     */
    private var isAddressValid: Boolean = false
    private var isCityValid: Boolean = false
    private var isStateValid: Boolean = false
    private var isZipValid: Boolean = false
    private var isDisclaimerChecked: Boolean = false

    private var address: String = ""
    private var city: String = ""
    private var stateCode: String = ""
    private var zip: String = ""
    /**
     * Public and never validated, so an empty value is sent as streetLine2 unchanged.
     */
    var aptNumber: String = ""

    /**
     * Written at the start of each submit and read later by the error handler, so its elapsed time
     * is measured from the most recent submit.
     */
    private var submitRequestStartTime: Long = 0

    /**
     * Returns the launched Job so callers can wait for it or cancel it. Loading is stopped on
     * every path, including the early state-code rejection and the error handler.
     */
    fun submitIdentityInformation(email: String,
                                  nameData: ZgIvNameData,
                                  phoneNumberData: ZgIvPhoneNumberData,
                                  loginMemento: String,
                                  ivFlowStartTime: Long): Job {
        // Every exception thrown inside this block, including one from postVerifyIdentity, goes to
        // onError, which stops loading and then handles the error.
        val result = bgLaunch({
            submitRequestStartTime = System.currentTimeMillis()

            // validateStateCode only checks the length, so a two-character code missing from the
            // list passes the form check and is caught only here. The early return skips the
            // network call.
            val matchingStateCode = STATE_CODES.find { it == stateCode }
            if (matchingStateCode == null){
                invalidStateCodeSignal.signalBg()
                stopLoadingSignal.signalBg()
                analyticSignals.trackZoVerificationResultDataEvent.setPost(
                        ZgIvVerificationResultTrackingData(
                                resultLabel = ZgIvTrackingLabelType.VERIFICATION_ERROR.label,
                                elapsedTime = getTimeSince(ivFlowStartTime)))
                return@bgLaunch
            }
            // The country is always fixed to USA, whatever was entered.
            val addressData = ZgIvAddressData(
                    city = city,
                    countryCode = "USA",
                    postalCode = zip,
                    stateCode = stateCode,
                    streetLine1 = address,
                    streetLine2 = aptNumber
            )
            val response = ivRepo.postVerifyIdentity(email, nameData, phoneNumberData, addressData, loginMemento)
            stopLoadingSignal.signalBg()
            if (response.status == ZgIvVerifyIdentityStatusType.VERIFIED) {
                trackSubmitIdentityVerificationResult(true, response.status, submitRequestStartTime)
                trackSubmitIdentityVerificationCompletion(response.status, ivFlowStartTime)
                navigateToVerificationSuccessFragmentSignal.signalBg()
            } else {
                // The false flag means a non-VERIFIED status returned here is tracked with the
                // VERIFICATION_ERROR result label, while the completion event below still records
                // REJECTED.
                trackSubmitIdentityVerificationResult(false, response.status, submitRequestStartTime)
                trackSubmitIdentityVerificationCompletion(response.status, ivFlowStartTime)
                // A null status becomes VERIFICATION_UNKNOWN, and no error message is passed on
                // this path.
                navigateToVerificationFailureFragmentDataEvent.setPost(ZgIvZoVerificationFailureFragmentData(
                        response.status ?: ZgIvVerifyIdentityStatusType.VERIFICATION_UNKNOWN, null)
                )
            }
        },
                onError = { exception ->
                    stopLoadingSignal.signalBg()
                    handleSubmitIdentityVerificationError(exception, ivFlowStartTime)
                }
        )
        return result
    }

    /*
    VALIDATIONS
     */

    fun validateAddress(address: String) {
        this.address = address
        // A value of only whitespace, such as "   ", counts as invalid.
        isAddressValid = address.isNotBlank()
        checkIfFormComplete()
    }

    fun validateCity(city: String) {
        this.city = city
        isCityValid = city.isNotBlank()
        checkIfFormComplete()
    }

    fun validateZip(zip: String) {
        this.zip = zip
        // Accepts five digits or five digits plus a dash and four digits. For example "12345" and
        // "12345-6789" are valid, but "1234" and "12345-678" are not.
        isZipValid = zip.isNotBlank() && zip.matches(zipRegex)
        checkIfFormComplete()
    }

    fun validateStateCode(stateCode: String) {
        this.stateCode = stateCode
        // Any two characters pass here, including lowercase or digits. The real list check happens
        // only at submit.
        isStateValid = stateCode.length == 2
        checkIfFormComplete()
    }

    fun validateDisclaimerChecked(checked: Boolean) {
        this.isDisclaimerChecked = checked
        checkIfFormComplete()
    }

    /**
     * This is declared below the methods that use it, but validateZip cannot run before
     * initialization finishes, so the field is always set before use.
     */
    private val zipRegex = "(^\\d{5}\$)|(^\\d{5}-\\d{4}\$)".toRegex()


    /*
    TOOLING
     */

    private fun checkIfFormComplete(){
        // All five flags must be true. An empty apartment number does not affect completeness.
        isFormCompleteDataEvent.setPost(
                isAddressValid && isCityValid && isStateValid && isZipValid && isDisclaimerChecked
        )
    }


    /*
    ERROR HANDLING
     */
    private fun handleSubmitIdentityVerificationError(exception: Exception, ivFlowStartTime: Long){
        // Only PreconditionFailedException counts as an expected failure, which leads to the
        // failure screen. Any other exception only shows a snackbar.
        trackIdentityVerificationFailure(exception, submitRequestStartTime)
        var isExpectedFailedFlow = false
        if (exception is PreconditionFailedException) {
            isExpectedFailedFlow = true
        }

        var errorMessageFromErrorBody: String? = null
        // Stays VERIFICATION_UNKNOWN when there is no error body or its status does not match any
        // enum name.
        var verifyIdentityStatusType : ZgIvVerifyIdentityStatusType = ZgIvVerifyIdentityStatusType.VERIFICATION_UNKNOWN

        val errorBody = getErrorBody(exception)
        if (errorBody != null) {
            errorMessageFromErrorBody = getErrorMessageFromErrorBody(errorBody)
            val statusTypeFromErrorBody = (getErrorStatusTypeFromErrorBody(errorBody))
            if (statusTypeFromErrorBody != null) {
                verifyIdentityStatusType = statusTypeFromErrorBody
            }
        }
        // For expected failures the label is REJECTED, or ACCEPTED if the body's status is
        // VERIFIED. Every other exception is tracked as VERIFICATION_ERROR.
        trackSubmitIdentityVerificationResult(isExpectedFailedFlow, verifyIdentityStatusType, submitRequestStartTime)
        if (isExpectedFailedFlow) {
            trackSubmitIdentityVerificationCompletion(verifyIdentityStatusType, ivFlowStartTime)
            navigateToVerificationFailureFragmentDataEvent.setPost(ZgIvZoVerificationFailureFragmentData(
                    verifyIdentityStatusType,
                    errorMessageFromErrorBody)
            )
        } else {
            snackbarDataEvent.touchBg()
        }
    }



    /**
     * Reads errors[0].message. Non-JSON text, a missing key or an empty errors array all throw
     * JSONException and give null.
     */
    private fun getErrorMessageFromErrorBody(errorBody: String): String? {
        var errorMessageFromErrorBody: String? = null
        try {
            val errorObject = JSONObject(errorBody)
            val errorArray = errorObject.getJSONArray("errors")
            val errorMessage = errorArray.getJSONObject(0)
            errorMessageFromErrorBody = errorMessage.getString("message")
        } catch (e: JSONException) {
            // no-op
        }
        return errorMessageFromErrorBody
    }

    /**
     * Reads the top-level "status" string and matches it exactly and case-sensitively against the
     * enum names. For example "VERIFIED" matches but "verified" returns null.
     */
    private fun getErrorStatusTypeFromErrorBody(errorBody: String): ZgIvVerifyIdentityStatusType? {
        var verifyIdentityStatusString: String?
        var verifyIdentityStatusType : ZgIvVerifyIdentityStatusType? = null
        try {
            val errorObject = JSONObject(errorBody)
            verifyIdentityStatusString = errorObject.getString("status")
        } catch (e: JSONException) {
            verifyIdentityStatusString = null
        }
        if (verifyIdentityStatusString != null) {
            for (value: ZgIvVerifyIdentityStatusType in ZgIvVerifyIdentityStatusType.values()) {
                if (value.name == verifyIdentityStatusString) {
                    verifyIdentityStatusType = value
                    break
                }
            }
        }
        return verifyIdentityStatusType
    }

    /**
     * Only these three exception types carry an error body. Any other exception gives null, so the
     * status and message stay at their defaults.
     */
    private fun getErrorBody(exception: Exception): String? {
        return if (exception is PreconditionFailedException) {
            exception.errorBody
        } else if (exception is ForbiddenException) {
            exception.errorBody
        } else if (exception is NotFoundException) {
            exception.errorBody
        } else {
            null
        }
    }

    
    /**
     * Any status other than VERIFIED, null included, is recorded as REJECTED.
     */
    private fun trackSubmitIdentityVerificationCompletion(verifyIdentityStatusType: ZgIvVerifyIdentityStatusType?, ivFlowStartTime: Long) {
        val trackLabel =
                if (verifyIdentityStatusType === ZgIvVerifyIdentityStatusType.VERIFIED) {
                    ZgIvTrackingLabelType.VERIFICATION_ACCEPTED.label
                } else {
                    ZgIvTrackingLabelType.VERIFICATION_REJECTED.label
                }
        analyticSignals.trackZoVerificationCompletionDataEvent.setPost(ZgIvVerificationResultTrackingData(resultLabel = trackLabel, elapsedTime = getTimeSince(ivFlowStartTime)))
    }

    /**
     * VERIFIED always gives ACCEPTED. Otherwise the flag chooses REJECTED when true or ERROR when
     * false.
     */
    private fun trackSubmitIdentityVerificationResult(isSuccessOrExpectedFailure: Boolean, verifyIdentityStatusType: ZgIvVerifyIdentityStatusType?, requestStartTime: Long) {
        val trackLabel =
                if (verifyIdentityStatusType === ZgIvVerifyIdentityStatusType.VERIFIED) {
                    ZgIvTrackingLabelType.VERIFICATION_ACCEPTED.label
                } else if (verifyIdentityStatusType !== ZgIvVerifyIdentityStatusType.VERIFIED && isSuccessOrExpectedFailure) {
                    ZgIvTrackingLabelType.VERIFICATION_REJECTED.label
                } else {
                    ZgIvTrackingLabelType.VERIFICATION_ERROR.label
                }
        analyticSignals.trackZoVerificationResultDataEvent.setPost(ZgIvVerificationResultTrackingData(resultLabel = trackLabel, elapsedTime = getTimeSince(requestStartTime)))
    }

    /**
     * A precondition failure gets its own label here. Other exceptions are mapped by the base
     * class helper.
     */
    private fun trackIdentityVerificationFailure(e: Exception, requestStartTime: Long) {
        val trackingLabelType =
            if (e is PreconditionFailedException) {
                ZgIvTrackingLabelType.PHONE_CODE_NOT_VERIFIED.label
            } else {
                getApiErrorTrackingLabelType(e).label
            }
        analyticSignals.trackZoVerificationFailureDataEvent.setPost(ZgIvVerificationResultTrackingData(resultLabel = trackingLabelType, elapsedTime = getTimeSince(requestStartTime)))
    }

    /**
     * The remainder is dropped, so 2500 ms elapsed is reported as 2 seconds.
     */
    private fun getTimeSince(startTime: Long) = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)
}
