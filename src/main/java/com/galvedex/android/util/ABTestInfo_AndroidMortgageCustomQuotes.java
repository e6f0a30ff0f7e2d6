/*
 * Passes the AndroidMortgageCustomQuotes trial to ABTestInfo, with CONTROL_NATIVE and ON_WEBVIEW
 * as its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidMortgageCustomQuotes extends ABTestInfo {

    public ABTestInfo_AndroidMortgageCustomQuotes() {
        super(ABTestManager.ABTestTrial.AndroidMortgageCustomQuotes, ABTestManager.ABTestTreatment.CONTROL_NATIVE, ABTestManager.ABTestTreatment.ON_WEBVIEW);
    }
}
