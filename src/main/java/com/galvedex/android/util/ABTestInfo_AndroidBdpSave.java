/*
 * An ANDROID_BDP_SAVE trial. CONTROL_BDP_SAVE_OFF is the default and fallback, and ON_BDP_SAVE is
 * the only alternative.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidBdpSave extends ABTestInfo
{
    public ABTestInfo_AndroidBdpSave() {
        super(ABTestManager.ABTestTrial.ANDROID_BDP_SAVE,
                ABTestManager.ABTestTreatment.CONTROL_BDP_SAVE_OFF,
                ABTestManager.ABTestTreatment.ON_BDP_SAVE);
    }
}
