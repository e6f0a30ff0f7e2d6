/*
 * Declares the rental contact form's HTTP calls for Retrofit, each a suspend function returning a
 * NetworkResponse wrapper: submitting a tour request, posting a body to fetch user data,
 * cancelling an instant tour and checking a phone and email. Fixed query strings in the GET paths
 * carry the form's flags, and callers add only the values for each request through Query, QueryMap
 * or HeaderMap arguments.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.SubmitFormResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.ValidateUserInfoResponse
import com.callano.networking.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RentalsApiRetrofitService {
    /**
     * The fixed flags mark this as a tour request. The default header asks for JSON, and a caller
     * who passes its own map replaces that default entirely.
     */
    @GET("contact/?formLocationType=4&contactLvl=0&pcm=4&variant=rental&isAskAQuestion=false&isRequestToApply=false&isRequestToTour=true&includeRenterResume=1&createFreepassEnabled=true&wk=true")
    suspend fun submitForm(
        @Query("zpid") zpid: Int,
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("email") email: String,
        @Query("message") message: String,
        @Query("rentalSubmitId") rentalSubmitId: String,
        @Query("tour") tour: String,
        @HeaderMap headers: Map<String, String> = mapOf("Accept" to "application/json")
    ): NetworkResponse<SubmitFormResponse>

    @POST("rcf/v1/rcf")
    suspend fun getUserData(
        @Body body: GetUserDataRequest
    ): NetworkResponse<GetUserDataResponse>

    /**
     * There is no default header map here, so the caller must supply one; the path sets
     * instantTourRequestType to cancel.
     */
    @GET("contact/?formLocationType=4&contactLvl=0&pcm=4&variant=rental&includeRenterResume=0&createFreepassEnabled=true&wk=true&isFastLead=false&isAskQuestion=false&isRequestToApply=false&isRequestToTour=false&isInstantTourEnabled=true&instantTourRequestType=cancel")
    suspend fun cancelInstantTourRequest(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): NetworkResponse<CancelInstantTourResponse>

    @GET("validate-user-info/")
    suspend fun validateContactInfo(
        @Query("providerListingId") providerListingId: String,
        @Query("email") email: String,
        @Query("phone") phone: String
    ): NetworkResponse<ValidateUserInfoResponse>
}
