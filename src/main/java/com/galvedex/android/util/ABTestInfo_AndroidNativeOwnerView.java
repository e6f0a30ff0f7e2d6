/*
 * Supplies ABTestInfo with the AndroidNativeOwnerView trial and four treatments, from CONTROL
 * through ALL_WEBVIEW.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNativeOwnerView extends ABTestInfo {
    public ABTestInfo_AndroidNativeOwnerView() {
        // The trial constant is written in mixed case, unlike the upper-case treatment names.
        super(ABTestManager.ABTestTrial.AndroidNativeOwnerView, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.NATIVE_HEADER_NATIVE_UPSELL,
               ABTestManager.ABTestTreatment.NATIVE_HEADER_WEBVIEW_UPSELL,
               ABTestManager.ABTestTreatment.ALL_WEBVIEW,
        });
   }
}
