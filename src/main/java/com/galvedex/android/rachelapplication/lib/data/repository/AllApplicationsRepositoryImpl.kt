/*
 * Each method builds its variables with client.variables and returns client.send's Result as it
 * is, with no caching, retry or mapping. ApiError holds the first GraphQL error message or the
 * HTTP code, and NetworkError stands for an IOException. The methods share no state and can be
 * called in any order.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.enums.MarkAcceptedTermId
import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetApplicationsToListingResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.MarkAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

/**
 * The renter's applications and terms, through ZG Graph ([RentalApplicationsGraphClient]): each
 * call is one operation, named after it.
 */
class AllApplicationsRepositoryImpl(
    private val client: RentalApplicationsGraphClient,
) : AllApplicationsRepository {

    /**
     * With no pairs, the variables are an empty JSON object.
     */
    override suspend fun getUser(): Result<GetUserResponse> =
        client.send("RentalApplicationsUser", client.variables(), GetUserResponse::class.java)

    /**
     * listingAlias is the only variable, sent as a string.
     */
    override suspend fun getRentalApplicationToListing(listingAlias: String): Result<GetApplicationsToListingResponse> =
        client.send("RentalApplicationsToListing", client.variables("listingAlias" to listingAlias), GetApplicationsToListingResponse::class.java)

    /**
     * The term id is sent as its rawValue, not its enum name, and version goes out as a JSON
     * number; for example, version 3 is sent as the number 3, not the string "3".
     */
    override suspend fun markAcceptedTerm(termTypeId: MarkAcceptedTermId, version: Int): Result<MarkAcceptedTermsResponse> =
        client.send("MarkAcceptedTerm", client.variables("termTypeId" to termTypeId.rawValue, "version" to version), MarkAcceptedTermsResponse::class.java)

    override suspend fun getAllRentalApplications(): Result<AllApplicationsResponse> =
        client.send("AllRentalApplications", client.variables(), AllApplicationsResponse::class.java)

    /**
     * termType goes out unchanged as a string variable.
     */
    override suspend fun getTermAndCondition(termType: String): Result<GetAcceptedTermsResponse> =
        client.send("TermsAndConditions", client.variables("termType" to termType), GetAcceptedTermsResponse::class.java)

    /**
     * Uses the same no-variable form as getUser and getAllRentalApplications.
     */
    override suspend fun getUserStatuses(): Result<UserStatusResponse> =
        client.send("RentalApplicationsUserStatuses", client.variables(), UserStatusResponse::class.java)
}
