/*
 * Declares the suspending operations behind the rental contact form: loading user data for a zpid,
 * submitting the form and cancelling an instant tour.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest

interface RentalContactFormRepository {

    /**
     * The result is nullable, so callers must handle a missing RcfsData. Callers that omit the
     * defaults get homeType "HDP" and no cached instant tour availability.
     */
    suspend fun getUserData(
        zpid: Int,
        homeType: String = "HDP",
        isInstantTourEnabled: Boolean,
        isCachedInstantTourAvailability: Boolean = false
    ): RcfsData?

    suspend fun submitContactForm(request: SubmitFormRequest): SubmitRentalContactFormResult

    suspend fun cancelInstantTour(request: CancelInstantTourRequest): CancelInstantTourResponse
}
