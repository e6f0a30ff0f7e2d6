package com.galvedex.android.re.ui.homedetailsscreen.repository.event

/**
 * What happened to one query a home details fetcher issued, reported so the fetcher can log its
 * timing or failure.
 */
sealed class HdpRepositoryEvent {

    /** A persisted query answered after [time] milliseconds. */
    data class PersistedQuerySuccess(val time: Long) : HdpRepositoryEvent()

    /** An Apollo query answered after [queryRoundTripTime] milliseconds. */
    data class ApolloQuerySuccess(val queryRoundTripTime: Long) : HdpRepositoryEvent() {
        /** Same as [queryRoundTripTime]. */
        val time: Long
            get() = queryRoundTripTime
    }

    /** An Apollo query failed with [errorMessage]. */
    data class ApolloQueryFailure(val errorMessage: String) : HdpRepositoryEvent()
}
