/*
 * Serves both tour-list reads from the network service. Each call runs on the io dispatcher and
 * treats a null reply as an error. It wraps the outcome in a Result and logs any failure to
 * telemetry before returning it. The two methods share no state.
 */
package com.galvedex.android.touring.managetours.impl.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.touring.managetours.impl.data.network.ManageTourListZgGraphGqlService
import com.galvedex.android.touring.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListHeaderEligibility
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class in AppScope as the implementation of ManageTourListRepository, so
 * anything injecting the interface receives it.
 */
@ContributesBinding(AppScope::class)
class ManageTourListRepositoryImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    internal val zgGraphGqlService: ManageTourListZgGraphGqlService
) : ManageTourListRepository {

    override suspend fun getTourListEligibility(): Result<TourListHeaderEligibility> {
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                // error() turns a null reply into an IllegalStateException, so callers get a
                // failed Result rather than a success holding null.
                zgGraphGqlService.getTourListEligibility()
                    ?: error("Unable to fetch Tour List eligibility")
            }.onFailure { exception ->
                telemetryContract.logException(
                    ManageTourListTelemetry.Error.TourListPageFetchFailure(exception, exception.message.orEmpty())
                )
            }
        }
    }

    override suspend fun getTourListModule(): Result<TourListContainer> {
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                // Both reads log the same TourListPageFetchFailure type, so only the message tells
                // them apart; it is empty when the exception has none.
                zgGraphGqlService.getTourListView() ?: error("Tour list is null")
            }.onFailure { exception ->
                telemetryContract.logException(
                    ManageTourListTelemetry.Error.TourListPageFetchFailure(exception, exception.message.orEmpty())
                )
            }
        }
    }
}
