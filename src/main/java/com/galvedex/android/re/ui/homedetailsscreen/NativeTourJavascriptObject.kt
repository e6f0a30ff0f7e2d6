/*
 * Forwards a JavaScript request from a WebView to the owning fragment's native tour flow.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.webkit.JavascriptInterface

class NativeTourJavascriptObject(
    private var owningFragment: NativeHomeDetailsFragment?,
) {
    @JavascriptInterface
    fun launchNativeTourForm(zpid: String, cfrd: String, backupWebviewUrl: String, referralUrl: String?) {
        owningFragment?.activity?.runOnUiThread {
            owningFragment?.launchNativeTourFlow(referralUrl)
        }
    }

    /**
     * After this call, launchNativeTourForm does nothing, because both null-safe calls stop early.
     */
    fun cleanup() {
        owningFragment = null
    }

    companion object
}
