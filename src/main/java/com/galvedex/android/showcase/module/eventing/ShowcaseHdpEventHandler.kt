package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseDefaultEventHandler
import javax.inject.Inject

/**
 * The event handler of the showcase page: a [ShowcaseEvent] goes to the module handlers until one
 * takes it, a disposed module to the display handlers, and every other event to the default
 * handler.
 */
class ShowcaseHdpEventHandler @Inject constructor(
    private val eventHandlers: Set<@JvmSuppressWildcards ShowcaseEventHandler>,
    private val displayEventHandlers: Set<@JvmSuppressWildcards ShowcaseDisplayEventHandler>,
    private val defaultEventHandler: ShowcaseDefaultEventHandler,
) {
    suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is ShowcaseEvent -> eventHandlers.any { it.handle(event) }
            is OnHdpModuleDisposed -> displayEventHandlers.any { it.handle(event) }
            else -> defaultEventHandler.onHdpUserEvent(event)
        }
    }
}
