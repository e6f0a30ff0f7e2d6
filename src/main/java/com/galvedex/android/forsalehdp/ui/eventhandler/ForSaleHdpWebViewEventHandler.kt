/*
 * Receives web-view events from the for-sale home details page, optionally with web-view and
 * contact-form context, and decides whether a URL load should be overridden.
 */
package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain

interface ForSaleHdpWebViewEventHandler {
    suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        webViewDomain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?,
    )
    /**
     * Convenience overload that forwards the event with null for both context arguments.
     */
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        onHdpWebViewEvent(
            event,
            null,
            null,
        )
    }

    fun onShouldOverrideUrlLoading(url: String): Boolean
}
