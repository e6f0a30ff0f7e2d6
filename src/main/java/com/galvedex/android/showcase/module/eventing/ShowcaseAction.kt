package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.imx.ImxViewType

/**
 * Something a showcase module asks the page to do outside itself: open a viewer, a dialer or a
 * link.
 */
sealed interface ShowcaseAction {
    /** Opens the immersive media viewer at [viewType]. */
    data class LaunchImx(val viewType: ImxViewType) : ShowcaseAction

    /** Opens the phone's dialer with [phoneNumber]. */
    data class LaunchDialer(val phoneNumber: String) : ShowcaseAction

    /** Opens [url], a page of this site, inside the app. */
    data class LaunchInternalUrl(val url: String) : ShowcaseAction

    /** Opens [url] in the browser. */
    data class LaunchExternalUrl(val url: String) : ShowcaseAction
}
