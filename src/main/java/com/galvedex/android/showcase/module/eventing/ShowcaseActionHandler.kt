package com.galvedex.android.showcase.module.eventing

/**
 * Carries out a [ShowcaseAction] for the showcase page.
 */
interface ShowcaseActionHandler {
    fun handle(action: ShowcaseAction)
}
