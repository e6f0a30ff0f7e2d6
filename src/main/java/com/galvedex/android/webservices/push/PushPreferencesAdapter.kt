/*
 * Turns a push registration reply into an EnumMap from each notification type to its option. An
 * empty reply or a nonzero response code is turned into an error first. Each of the seven types is
 * read through a local helper that checks both the field's presence and its value.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi.PushOption
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationType
import com.galvedex.mobile.webservices.push.PushRegistrationResults
import java.util.EnumMap

/**
 * Handles the answer to GetPreferences: the device's choice of each type the server reports (1 on,
 * 0 off). A type the server leaves out, or reports with another value, is not in the map.
 */
class PushPreferencesAdapter : IResponseAdapter<PushRegistrationResults.PushRegistration, Map<PushRegistrationType, PushOption>, PushRegistrationApiError> {

    override fun adapt(response: PushRegistrationResults.PushRegistration?): ApiResponse<Map<PushRegistrationType, PushOption>, PushRegistrationApiError> {
        // A null body becomes RESPONSE_PARSE_ERROR, reported with status 200.
        if (response == null) {
            return ApiResponse(ApiResponse.Error(PushRegistrationApiError.RESPONSE_PARSE_ERROR, 200, "Empty push preferences response", null))
        }
        // Any nonzero code becomes an error from PushRegistrationAdapter before any type is read,
        // so a failing reply never yields a partial map.
        if (response.responseCode != 0) {
            return ApiResponse(PushRegistrationAdapter.responseCodeError(response))
        }

        val prefs = EnumMap<PushRegistrationType, PushOption>(PushRegistrationType::class.java)
        fun put(type: PushRegistrationType, present: Boolean, value: Int) {
            // The presence check matters because an absent proto field reads as 0, which would
            // otherwise pass as an explicit off choice.
            if (!present) return
            PushOption.getPushOptionByInt(value)?.let { prefs[type] = it }
        }
        put(PushRegistrationType.SAVED_SEARCH, response.hasSavedSearch(), response.savedSearch)
        put(PushRegistrationType.SAVED_HOME, response.hasSavedHome(), response.savedHome)
        put(PushRegistrationType.PROPERTY_ALERT, response.hasPropertyAlert(), response.propertyAlert)
        put(PushRegistrationType.HOME_RECOMMENDATION, response.hasHomeRecs(), response.homeRecs)
        put(PushRegistrationType.RENTAL_MESSAGES, response.hasRentalMessages(), response.rentalMessages)
        put(PushRegistrationType.RENTER_INSURANCE, response.hasRenterInsurance(), response.renterInsurance)
        put(PushRegistrationType.RENTAL_APPLICATIONS, response.hasRentalApplications(), response.rentalApplications)
        return ApiResponse(prefs)
    }
}
