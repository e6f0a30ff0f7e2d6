/*
 * Contract for building an inbox tab view model from a nullable deeplink and an entry point.
 */
package com.galvedex.android.inbox

import com.galvedex.android.inbox.telemetry.InboxTabTelemetry

interface InboxTabViewModelFactory {
    fun create(
        deeplink: String?,
        entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint
    ): InboxTabViewModel
}
