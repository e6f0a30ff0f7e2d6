/*
 * A two-treatment trial for AndroidNativeBDPView. CONTROL_SHOW_NATIVE_BDP_OFF is listed first, so
 * it is the default and the fallback for unknown names.
 */
package com.galvedex.android.util;

class ABTestInfoAndroidNativeBDPView extends ABTestInfo
{
    public ABTestInfoAndroidNativeBDPView() {
        super(ABTestManager.ABTestTrial.AndroidNativeBDPView,
                ABTestManager.ABTestTreatment.CONTROL_SHOW_NATIVE_BDP_OFF,
                ABTestManager.ABTestTreatment.ON_SHOW_NATIVE_BDP);
    }
}
