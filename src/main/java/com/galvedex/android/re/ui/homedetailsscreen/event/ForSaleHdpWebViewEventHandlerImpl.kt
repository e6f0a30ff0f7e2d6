/*
 * Adapts web view events and URL-loading checks on the for-sale home details screen to
 * DefaultHdpWebViewEventHandler. Each method forwards to it. The three-argument overload picks
 * which delegate overload to call from whether its two domains are present.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpWebViewEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class ForSaleHdpWebViewEventHandlerImpl(
    private val defaultHdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
) :
    ForSaleHdpWebViewEventHandler {
    /**
     * Forwards the event to the delegate as is.
     */
    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        defaultHdpWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * This overload also passes the web view and contact-form render data domains along with the
     * event; without both of them the event goes on alone.
     */
    override suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        webViewDomain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?
    ) {
        // Both domains must be present. For example, a loaded web view domain with a null
        // render-data domain takes the else branch, and the web view domain is dropped.
        if (webViewDomain != null && contactFormRenderDataDomain != null) {
            defaultHdpWebViewEventHandler.onHdpWebViewEvent(event, webViewDomain, contactFormRenderDataDomain)
        } else {
            defaultHdpWebViewEventHandler.onHdpWebViewEvent(event)
        }
    }

    /**
     * The expression body returns whatever the delegate returns for the URL, and takes its type
     * from it.
     */
    override fun onShouldOverrideUrlLoading(url: String) = defaultHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
}
