/*
 * Binds one ForSaleHubAndSpokeDetailsFetcher to its financial query handler and exposes it as a
 * suspend function of one HdpRepositoryEvent. Callers hold this object as a function value, and
 * the superclass records the receiver, owner class, handler name and signature that identify the
 * reference.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to the fetcher's financial query event handler.
internal class FinancialQueryEventReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ForSaleHubAndSpokeDetailsFetcher::class.java,
    "onFinancialQueryEvent",
    "onFinancialQueryEvent(Lcom/galvedex/android/re/ui/homedetailsscreen/repository/event/HdpRepositoryEvent;)V",
    4,
), Function2<HdpRepositoryEvent, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Forwards the event and continuation to the fetcher's static helper, with the receiver cast
     * to the fetcher type. It returns either the handler's result or the suspension marker when
     * the handler suspends.
     */
    override fun invoke(event: HdpRepositoryEvent, continuation: Continuation<Unit>): Any? =
        ForSaleHubAndSpokeDetailsFetcher.`fetchFinancialData$onFinancialQueryEvent`(
            receiver as ForSaleHubAndSpokeDetailsFetcher,
            event,
            continuation,
        )
}
