/*
 * Hands ABTestInfo the ANDROID_PSG_VIEWED_STATE trial and its two treatments,
 * CONTROL_PSG_VIEWED_STATE and ON_PSG_VIEWED_STATE, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidPsgViewedState extends ABTestInfo {
    public ABTestInfo_AndroidPsgViewedState() {
        super(ABTestManager.ABTestTrial.ANDROID_PSG_VIEWED_STATE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_PSG_VIEWED_STATE,
               ABTestManager.ABTestTreatment.ON_PSG_VIEWED_STATE,
        });
   }
}
