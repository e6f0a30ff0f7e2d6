/*
 * Contract for handling Hdp web view events. One overload also receives the web view domain and
 * the contact form render data.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain

interface DefaultHdpWebViewEventHandler {
    suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        domain: WebViewDomain,
        contactFormRenderDataDomain: ContactFormRenderDataDomain
    )

    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent)

    /**
     * The URL may be null; the Boolean result reports whether the handler overrides loading it.
     */
    fun onShouldOverrideUrlLoading(url: String?): Boolean
}
