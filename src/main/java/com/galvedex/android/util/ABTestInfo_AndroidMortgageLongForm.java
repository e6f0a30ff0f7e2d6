/*
 * Passes the AndroidMortgageLongForm trial to ABTestInfo, with CONTROL_NATIVE and ON_WEBVIEW as
 * its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidMortgageLongForm extends ABTestInfo {

    public ABTestInfo_AndroidMortgageLongForm() {
        super(ABTestManager.ABTestTrial.AndroidMortgageLongForm, ABTestManager.ABTestTreatment.CONTROL_NATIVE, ABTestManager.ABTestTreatment.ON_WEBVIEW);
    }
}
