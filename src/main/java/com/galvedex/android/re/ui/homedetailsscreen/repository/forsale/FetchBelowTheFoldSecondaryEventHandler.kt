/*
 * Forwards each secondary-query repository event to the fetcher's onSecondaryQueryEvent and
 * returns whatever that call yields.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent

internal class FetchBelowTheFoldSecondaryEventHandler(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
) {
    suspend operator fun invoke(event: HdpRepositoryEvent) = fetcher.onSecondaryQueryEvent(event)
}
