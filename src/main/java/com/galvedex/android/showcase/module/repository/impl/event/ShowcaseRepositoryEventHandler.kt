/*
 * Turns repository events into telemetry calls. A GraphQL query failure with a non-null message
 * produces one telemetry event carrying that message and the query type's label, for example
 * "belowTheFold". Events of any other type return false.
 */
package com.galvedex.android.showcase.module.repository.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

/**
 * Anvil adds this handler to the multibound set of event handlers for the view-model scope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseRepositoryEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event is ShowcaseRepositoryEvent) {
            // A repository event subtype other than OnGraphQlQueryFailure matches no branch, does
            // nothing and still returns true.
            when (event) {
                is ShowcaseRepositoryEvent.OnGraphQlQueryFailure -> {
                    // A failure with a null exception string still counts as handled, but no
                    // telemetry is sent.
                    event.exception?.let { exception ->
                        showcaseTelemetryHandler.handleTelemetry(
                            eventName = "ShowcaseHDP.graphQLQueryFailure",
                            eventParams = arrayOf(
                                "errorMessage" to exception,
                                "showcaseQueryType" to event.queryType.label
                            )
                        )
                    }
                }
            }
            // Return true to indicate the event was handled.
            return true
        }

        // Return false to indicate this is not a ShowcaseRepositoryEvent
        return false
    }
}
