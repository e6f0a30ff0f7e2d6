package com.galvedex.android.showcase.module.repository.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Every subtype is claimed by ShowcaseRepositoryEventHandler, which returns true for all of them.
 */
interface ShowcaseRepositoryEvent : ShowcaseEvent {
    /**
     * Event that is fired when a GraphQL query fails.
     */
    data class OnGraphQlQueryFailure(
        val exception: String?,
        val queryType: ShowcaseGraphQlQueryType
    ) : ShowcaseRepositoryEvent
}
