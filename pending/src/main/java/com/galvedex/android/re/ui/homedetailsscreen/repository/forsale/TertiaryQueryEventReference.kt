/*
 * Exposes the fetcher's collections query handler as a suspend function value over
 * HdpRepositoryEvent, with the fetcher instance captured as the receiver. The superclass stores
 * that receiver alongside the owner class, name and signature, and invoke routes each call to the
 * fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to the fetcher's tertiary (collections) query event handler.
internal class TertiaryQueryEventReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ForSaleHubAndSpokeDetailsFetcher::class.java,
    "onTertiaryQueryEvent",
    "onTertiaryQueryEvent(Lcom/galvedex/android/re/ui/homedetailsscreen/repository/event/HdpRepositoryEvent;)V",
    4,
), Function2<HdpRepositoryEvent, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Receives the event plus the continuation that a suspend call carries. It returns Any?
     * because the result may be the suspension marker rather than a value.
     */
    override fun invoke(
        event: HdpRepositoryEvent,
        continuation: Continuation<Unit>,
    ): Any? {
        // The receiver must be a ForSaleHubAndSpokeDetailsFetcher; any other object makes this
        // cast throw ClassCastException.
        return ForSaleHubAndSpokeDetailsFetcher.`fetchCollections$onTertiaryQueryEvent`(
            receiver as ForSaleHubAndSpokeDetailsFetcher,
            event,
            continuation,
        )
    }
}
