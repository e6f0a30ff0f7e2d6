/*
 * Binds ANDROID_BDP_CTA_UPDATE to three treatments. CONTROL_BDP_CTA_UPDATE_OFF is the default and
 * the fallback for unmatched names, and no lock is taken on first read.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidBdpCtaUpdate extends ABTestInfo {
    public ABTestInfo_AndroidBdpCtaUpdate() {
        super(ABTestTrial.ANDROID_BDP_CTA_UPDATE,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_BDP_CTA_UPDATE_OFF,
                        ABTestTreatment.ON_BDP_CTA_UPDATE,
                        ABTestTreatment.ON_BDP_CTA_UPDATE_NO_PHONE });
    }
}
