/*
 * Wraps a ForSaleHubAndSpokeDetailsFetcher instance as a suspend function value that takes an
 * HdpRepositoryEvent, so the climate query handler can be passed wherever such a function is
 * expected. The superclass keeps the receiver together with the owner class, handler name and JVM
 * signature, and every call goes through invoke.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to the fetcher's climate data query event handler.
internal class ClimateQueryEventReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ForSaleHubAndSpokeDetailsFetcher::class.java,
    "onClimateDataQueryEvent",
    "onClimateDataQueryEvent(Lcom/galvedex/android/re/ui/homedetailsscreen/repository/event/HdpRepositoryEvent;)V",
    4,
), Function2<HdpRepositoryEvent, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Casts the stored receiver to the fetcher, so a receiver of any other type throws
     * ClassCastException here. The Any? result follows the continuation-passing convention: it is
     * either the helper's result or the coroutine suspension marker.
     */
    override fun invoke(event: HdpRepositoryEvent, continuation: Continuation<Unit>): Any? =
        ForSaleHubAndSpokeDetailsFetcher.`fetchClimate$onClimateDataQueryEvent`(
            receiver as ForSaleHubAndSpokeDetailsFetcher,
            event,
            continuation,
        )
}
