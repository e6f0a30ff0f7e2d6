/*
 * Lists the intents the fragment sends to the view model: view ready with post-lead data, a
 * WebView load failure with its request details, and a page view.
 */
package com.callano.android.touring.form.standard.postlead

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardPostLeadIntent: GtaCoreMviIntent {
    data class ViewReady(val postLeadData: ZgTourFormStandardPostLeadData): ZgTourFormStandardPostLeadIntent()
    data class WebViewLoadError(private val requestUrl: String, private val requestHeaders: String, private val error: String): ZgTourFormStandardPostLeadIntent()

    data object PageViewIntent: ZgTourFormStandardPostLeadIntent()
}
