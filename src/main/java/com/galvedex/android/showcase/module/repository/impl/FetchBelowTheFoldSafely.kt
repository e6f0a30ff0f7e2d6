/*
 * Runs the below-the-fold fetch and reports any failure instead of passing it on, so callers never
 * see its exceptions.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseGraphQlQueryType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CancellationException

@Suppress("TooGenericExceptionCaught")
internal suspend fun ShowcaseHubAndSpokeDetailsFetcher.fetchBelowTheFoldSafely(
    item: MappableItem,
    ssid: String?,
    includeGDPMigrationTokenConversion: Boolean,
) {
    try {
        fetchHubAndSpokeBelowTheFold(
            item as HomeMapItem,
            ssid,
            includeGDPMigrationTokenConversion
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Otherwise the Exception catch
        // below would swallow it.
        throw e
    } catch (e: Exception) {
        // Any other error, including a failed cast for a non-home item, is reported as a
        // below-the-fold failure. Its message may be null.
        reportQueryFailure(
            e.message,
            ShowcaseGraphQlQueryType.BELOW_THE_FOLD
        )
    }
}
