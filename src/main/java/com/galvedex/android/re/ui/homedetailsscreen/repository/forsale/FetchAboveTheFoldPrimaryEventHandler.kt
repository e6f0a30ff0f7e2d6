/*
 * Forwards each primary-query repository event to the fetcher's onPrimaryQueryEvent and returns
 * whatever that call yields.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent

internal class FetchAboveTheFoldPrimaryEventHandler(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher
) {
    suspend operator fun invoke(event: HdpRepositoryEvent) = fetcher.onPrimaryQueryEvent(event)
}
