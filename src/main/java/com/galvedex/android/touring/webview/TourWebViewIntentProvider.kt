package com.galvedex.android.touring.webview

import android.content.Intent

/**
 * Gives the Intent of the app's web view screen for a tour form page.
 */
interface TourWebViewIntentProvider {
    fun getActivityIntent(webViewData: TourWebViewData): Intent
}
