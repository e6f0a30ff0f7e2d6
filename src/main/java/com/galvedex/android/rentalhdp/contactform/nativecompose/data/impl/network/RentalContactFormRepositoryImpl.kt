/*
 * Implements the rental contact form repository on top of a Retrofit service, turning each network
 * outcome into a domain result and logging a telemetry event for every success and failure.
 * getUserData fetches user and property details and maps them through createRcfsData, or returns
 * null when the call fails. cancelInstantTour sends its request as a query map and reports the
 * outcome through a success flag and a string resource id. submitContactForm validates the email
 * and phone first and calls submitForm only when both pass; submitForm serializes the tour times
 * to JSON with Moshi before posting.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.TourAvailabilityQueryParams
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.IrDisclaimer
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.LowIncomeRequirements
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.PropertyData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.UserData
import com.callano.networking.models.NetworkResponse.ApiError
import com.callano.networking.models.NetworkResponse.Content
import com.callano.networking.models.NetworkResponse.NetworkError
import com.callano.networking.models.NetworkResponse.UnknownError

/**
 * Anvil binds this class as the RentalContactFormRepository implementation in AppScope, so callers
 * receive it through the interface.
 */
@ContributesBinding(scope = AppScope::class)
class RentalContactFormRepositoryImpl(
    private val retrofitService: RentalsApiRetrofitService,
    private val telemetry: Telemetry
) : RentalContactFormRepository {

    override suspend fun getUserData(
        zpid: Int,
        homeType: String,
        isInstantTourEnabled: Boolean,
        isCachedInstantTourAvailability: Boolean
    ): RcfsData? {
        // The request carries zpid as a string, while the original Int is kept for createRcfsData.
        val getUserDataRequest = GetUserDataRequest(
            zpid.toString(),
            homeType,
            isInstantTourEnabled,
            isCachedInstantTourAvailability
        )

        // All three failure branches log the same event name, so they differ only in their values:
        // errorType for network and unknown errors, and statusCode with errorMessage for API
        // errors. Every failure yields null rather than partial data.
        return when (val response = retrofitService.getUserData(getUserDataRequest)) {
            is NetworkError -> {
                // simpleName gives the response class name, for example "NetworkError", as the
                // only detail for this case.
                val eventValues = mapOf("errorType" to response::class.simpleName)
                val event = Telemetry.Event("rcfGetUserData.requestFailed", eventValues)
                telemetry.logEvent(event)
                null
            }
            is ApiError -> {
                val eventValues = mapOf(
                    "statusCode" to response.code,
                    "errorMessage" to response.body
                )
                val event = Telemetry.Event("rcfGetUserData.requestFailed", eventValues)
                telemetry.logEvent(event)
                null
            }
            is UnknownError -> {
                val eventValues = mapOf("errorType" to response::class.simpleName)
                val event = Telemetry.Event("rcfGetUserData.requestFailed", eventValues)
                telemetry.logEvent(event)
                null
            }
            is Content -> {
                val event = Telemetry.Event("rcfGetUserData.requestSuccess")
                telemetry.logEvent(event)
                // The success event is logged before mapping, so it records the transport result
                // even if the returned fields turn out to be mostly null.
                createRcfsData(response.body, zpid)
            }
        }
    }

    override suspend fun cancelInstantTour(request: CancelInstantTourRequest): CancelInstantTourResponse {
        // The request fields go as a query map, and the extra map is passed alongside it as an
        // Accept header for JSON.
        return when (
            val response = retrofitService.cancelInstantTourRequest(
                request.toQueryMap(), mapOf("Accept" to "application/json")
            )
        ) {
            is NetworkError, is ApiError, is UnknownError -> {
                // Only ApiError has a code and body to report; the other two failure kinds fall
                // back to their class name.
                val eventValues = if (response is ApiError) {
                    mapOf(
                        "statusCode" to response.code,
                        "errorMessage" to response.body
                    )
                } else {
                    mapOf("errorType" to response::class.simpleName)
                }
                val event = Telemetry.Event("cancelInstantTour.requestFailed", eventValues)
                telemetry.logEvent(event)
                // Any transport failure becomes an unsuccessful response carrying the
                // cancel-failure message for the UI.
                CancelInstantTourResponse(success = false, R.string.cfd_fail_cancel)
            }
            is Content -> {
                // A Content response can still carry an error in its body, so a successful call
                // does not by itself mean the tour was cancelled.
                val error = response.body.error
                if (error == null) {
                    val event = Telemetry.Event("cancelInstantTour.requestSuccess")
                    telemetry.logEvent(event)
                } else {
                    val eventValues = mapOf(
                        "errorMessage" to response.body.error?.message,
                        "statusCode" to response.body.error?.code
                    )
                    val event = Telemetry.Event("cancelInstantTour.requestFailed", eventValues)
                    telemetry.logEvent(event)
                }

                // The flag and the message come from the same null check: no body error gives true
                // with cfd_success_cancel, and any body error gives false with cfd_fail_cancel.
                CancelInstantTourResponse(
                    success = error == null,
                    messageResId = if (error == null) R.string.cfd_success_cancel else R.string.cfd_fail_cancel
                )
            }
        }
    }

    override suspend fun submitContactForm(request: SubmitFormRequest): SubmitRentalContactFormResult {
        // The contact details are checked with the service before anything is submitted, so a
        // failed validation call ends the flow with Failure.
        when (val validateInfoResponse = retrofitService.validateContactInfo(
            providerListingId = request.providerListingId,
            email = request.email,
            phone = request.phone
        )) {
            is NetworkError, is ApiError, is UnknownError -> {
                val eventValues = if (validateInfoResponse is ApiError) {
                    mapOf(
                        "statusCode" to validateInfoResponse.code,
                        "errorMessage" to validateInfoResponse.body
                    )
                } else {
                    mapOf("errorType" to validateInfoResponse::class.simpleName)
                }
                val event = Telemetry.Event("rcfValidateContactInfo.requestFailed", eventValues)
                telemetry.logEvent(event)
                return SubmitRentalContactFormResult.Failure
            }
            is Content -> {
                val event = Telemetry.Event("rcfValidateContactInfo.requestSuccess")
                telemetry.logEvent(event)

                // A missing email or phone section counts as invalid rather than valid.
                val emailValid = validateInfoResponse.body.email?.valid ?: false
                val phoneValid = validateInfoResponse.body.phone?.valid ?: false

                // Both fields must pass. For example, email valid true with a null phone section
                // makes phoneValid false, which returns Failure without submitting.
                return if (emailValid && phoneValid) {
                    return submitForm(request)
                } else {
                    SubmitRentalContactFormResult.Failure
                }
            }
        }
    }

    /**
     * Called only from submitContactForm after the email and phone have both validated.
     */
    private suspend fun submitForm(request: SubmitFormRequest): SubmitRentalContactFormResult {
        val moshi = Moshi.Builder().build()
        // Because of erasure, the adapter needs an explicit parameterized type for List of
        // TourAvailabilityQueryParams. A new Moshi instance and adapter are built on every call.
        val tourAvailabilityJsonAdapter = moshi.adapter<List<TourAvailabilityQueryParams>>(
            Types.newParameterizedType(
                List::class.java, TourAvailabilityQueryParams::class.java
            )
        )
        // The tour slots are sent as a single JSON array string in one field; an empty tour list
        // serializes to "[]".
        val tourTimes = tourAvailabilityJsonAdapter.toJson(
            request.tour.map { tourInfo ->
                TourAvailabilityQueryParams(
                    dayValue = tourInfo.dayValue,
                    dayParts = tourInfo.dayParts
                )
            }
        )

        // A null message is sent as an empty string, and the other fields are passed through
        // unchanged.
        return when (
            val submitResponse = retrofitService.submitForm(
                zpid = request.zpid,
                name = request.name,
                phone = request.phone,
                email = request.email,
                message = request.message.orEmpty(),
                rentalSubmitId = request.rentalSubmitId,
                tour = tourTimes
            )
        ) {
            is NetworkError, is ApiError, is UnknownError -> {
                val eventValues = if (submitResponse is ApiError) {
                    mapOf(
                        "statusCode" to submitResponse.code,
                        "errorMessage" to submitResponse.body
                    )
                } else {
                    mapOf("errorType" to submitResponse::class.simpleName)
                }
                val event = Telemetry.Event("rcfSubmitForm.requestFailed", eventValues)
                telemetry.logEvent(event)
                SubmitRentalContactFormResult.Failure
            }
            is Content -> {
                // This success event is logged for any Content response, including one whose body
                // then turns out not to hold the success marker.
                val event = Telemetry.Event("rcfSubmitForm.requestSuccess")
                telemetry.logEvent(event)

                // Success requires this exact response string. The email comes from a newly
                // created account when the body has one, otherwise from the request, and the token
                // stays null without a new account.
                if (submitResponse.body.response == "[CONTACT_SUCCESS_RENTAL]") {
                    SubmitRentalContactFormResult.Success(
                        email = submitResponse.body.newZillowAccount?.email ?: request.email,
                        freepassToken = submitResponse.body.newZillowAccount?.authToken
                    )
                } else {
                    SubmitRentalContactFormResult.Failure
                }
            }
        }
    }

    /**
     * zpid is the only field that needs converting to a string; the remaining values are put into
     * the map as they are.
     */
    private fun CancelInstantTourRequest.toQueryMap(): Map<String, String> {
        return mapOf(
            "zpid" to zpid.toString(),
            "name" to name,
            "email" to email,
            "phone" to phone,
            "instantTourRequestTime" to instantTourRequestTime,
            "instantTourId" to instantTourId
        )
    }

    /**
     * Every part of the response is treated as optional, so missing sections become nulls, empty
     * lists or false instead of errors.
     */
    private fun createRcfsData(response: GetUserDataResponse, zpid: Int): RcfsData {
        val userName = response.userInfo?.name
        val userEmail = response.userInfo?.email
        val userPhone = response.userInfo?.phoneNumber
        val userData = UserData(userEmail, userName, userPhone)
        // Null entries and entries without a date are dropped, and a missing list becomes empty.
        val specificAvailability = response.propertyInfo?.specificAvailability
            ?.mapNotNull {
                it?.date
            } ?: emptyList()
        // An absent restriction flag is read as not income restricted.
        val isIncomeRestricted = response.propertyInfo?.isIncomeRestricted ?: false
        // A disclaimer is built only when its type is present; customText may still be null.
        val incomeRestrictedDisclaimer = response.propertyInfo?.incomeRestrictedDisclaimer?.let {
            it.type?.let { type ->
                IrDisclaimer(
                    customText = it.customText,
                    disclaimerType = type
                )
            }
        }
        // Entries missing either the key or the income are skipped. For example, key 3 with income
        // 50000 becomes maxIncome 50000 for peopleInHousehold 3, while key 4 with a null income is
        // dropped.
        val maxLowIncome = response.propertyInfo?.maxLowIncomeList?.mapNotNull { incomeList ->
            if (incomeList?.key == null || incomeList.income == null) {
                return@mapNotNull null
            }

            LowIncomeRequirements(maxIncome = incomeList.income, peopleInHousehold = incomeList.key)
        } ?: emptyList()
        // These two fields stay null when the property section or the field is absent.
        val bestGuessTimeZone = response.propertyInfo?.bestGuessTimeZone
        val providerListingId = response.propertyInfo?.providerListingId

        return RcfsData(
            userData = userData,
            propertyData = PropertyData(
                specificAvailability = specificAvailability,
                maxLowIncomeList = maxLowIncome,
                incomeRestrictedDisclaimer = incomeRestrictedDisclaimer,
                isIncomeRestricted = isIncomeRestricted,
                bestGuessTimeZone = bestGuessTimeZone,
                providerListingId = providerListingId,
                zpid = zpid
            )
        )
    }
}
