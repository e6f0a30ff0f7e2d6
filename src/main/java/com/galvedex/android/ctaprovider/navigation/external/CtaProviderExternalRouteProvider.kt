package com.galvedex.android.ctaprovider.navigation.external

/**
 * Routes a CTA whose flow lives outside the CTA provider (such as the auction details form) to the
 * screen the app has for it.
 */
interface CtaProviderExternalRouteProvider {
    /**
     * @param url the full url of the CTA's destination
     * @param zpid the property the CTA belongs to
     */
    fun routeTo(url: String, zpid: Int)
}
