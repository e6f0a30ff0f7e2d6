/*
 * Contract for identity verification: fetching the terms for a screening type, recording accepted
 * terms, running an identity check, submitting answers to its questions, re-verifying from an SSN
 * and date of birth, and reading the profile's identified flag. submitIdentityAnswers carries no
 * applicant data, so the link between answers and an earlier check is not passed through this
 * interface.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityCheck
import com.galvedex.android.rachelapplication.lib.data.model.response.MarkAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.TermsApiResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.VerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.IsIdentifiedResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

interface VerificationRepository {
    suspend fun getTermSet(screeningType: String): Result<TermsApiResponse>
    suspend fun markAcceptedTerms(termList: List<MarkedAcceptedItem>): Result<MarkAcceptedTermsResponse>

    /**
     * Result<out IdentityCheck> is covariant, so an implementation may return a Result of any
     * IdentityCheck subtype.
     */
    suspend fun performIdVerification(
        applicant: VerificationInfo,
        usePassiveAuthIfEnabled: Boolean
    ): Result<out IdentityCheck>

    /**
     * The list holds nullable Ints, so individual entries may be null when sent.
     */
    suspend fun submitIdentityAnswers(
        answerList: List<Int?>,
        usePassiveAuthIfEnabled: Boolean
    ): Result<ApplicationIDVResponse>

    /**
     * ssn may be null while dateOfBirth is required, and this also returns a covariant Result of
     * any IdentityCheck subtype.
     */
    suspend fun performIdVerificationReVerify(
        ssn: String?,
        dateOfBirth: String
    ): Result<out IdentityCheck>

    // Checks the Application Profile isIdentified attribute when waiting for identification result
    suspend fun isIdentified(): Result<IsIdentifiedResponse>
}
