/*
 * Sealed events for the reentry upsell screen: view created and upsell clicked.
 */
package com.galvedex.android.miso.impl.reentry

internal sealed class ReentryUpsellViewEvent {

    public data object DashboardReentryUpsellClicked : ReentryUpsellViewEvent()
    public data object ReentryUpsellViewCreated : ReentryUpsellViewEvent()
}
