/*
 * Declares `nativeModules`, a top-level read-only list of four `WebViewModule` entries in a fixed
 * order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.galvedex.android.re.ui.externallinkparam.WebViewModule

val nativeModules = listOf(
    WebViewModule.AT_A_GLANCE,
    WebViewModule.INSIGHTS,
    WebViewModule.DESCRIPTON,
    WebViewModule.METRICS
)
