/*
 * Fetches a tour agreement through the GraphQL service and turns either an exception or a null
 * reply into a failed Result, logging the failure message. The Anvil binding annotation registers
 * this class as the app-scoped TourAgreementRepository.
 */
package com.galvedex.android.touring.touragreement.impl.data.repositories

import android.util.Log

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.touring.touragreement.impl.data.network.TourAgreementZgGraphGqlService
import com.galvedex.android.touring.touragreement.pub.model.TourAgreement

import javax.inject.Inject

import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class TourAgreementRepositoryImpl @Inject constructor(
    private val zgGraphGqlService: TourAgreementZgGraphGqlService,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : TourAgreementRepository {

    override suspend fun getTourAgreement(zDocsId: String): Result<TourAgreement> {
        // The service call, the null check and the logging all run on the provider's IO dispatcher
        // rather than the caller's.
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                // A null from the service becomes an IllegalStateException, so callers get a
                // failure rather than a null agreement.
                zgGraphGqlService.getTourAgreement(zDocsId) ?: throw IllegalStateException("Tour list is null")
            }.onFailure {
                // A failure with a null message is logged as an empty string, and the same failed
                // Result is still returned to the caller.
                Log.e("🐈 ERROR: ", it.message ?: "")
            }
        }
    }
}
