/*
 * Declares the suspending data calls behind an all-applications view: loading the user, their
 * statuses and every rental application, finding the application tied to one listing, and reading
 * or recording accepted terms. Each of the six calls wraps its payload in the project's Result
 * type, so callers branch on success or failure.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.enums.MarkAcceptedTermId
import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetApplicationsToListingResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.MarkAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

interface AllApplicationsRepository {
    suspend fun getUser(): Result<GetUserResponse>

    suspend fun getRentalApplicationToListing(listingAlias: String): Result<GetApplicationsToListingResponse>

    /**
     * termTypeId is an enum, so only ids that MarkAcceptedTermId defines can be marked; version
     * travels with it as a plain Int.
     */
    suspend fun markAcceptedTerm(termTypeId: MarkAcceptedTermId, version: Int): Result<MarkAcceptedTermsResponse>

    suspend fun getAllRentalApplications(): Result<AllApplicationsResponse>

    /**
     * The term type is a free-form String here, while markAcceptedTerm takes the enum.
     */
    suspend fun getTermAndCondition(
        termType: String
    ): Result<GetAcceptedTermsResponse>

    suspend fun getUserStatuses(): Result<UserStatusResponse>
}
