package com.galvedex.android.showcase.module.eventing

/**
 * Handles the [ShowcaseEvent]s of one showcase module; the handlers are multibound and each event
 * is offered to them in turn.
 */
interface ShowcaseEventHandler {
    /**
     * Returns true when this handler took the event, false to leave it to the next handler.
     */
    suspend fun handle(event: ShowcaseEvent): Boolean
}
