/*
 * Describes the AndroidNativeAds trial through the ABTestInfo constructor, with two treatments:
 * CONTROL_NATIVEADS_OFF first, then NATIVEADS_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNativeAds extends ABTestInfo
{
    public ABTestInfo_AndroidNativeAds() {
        super(ABTestTrial.AndroidNativeAds,
                ABTestTreatment.CONTROL_NATIVEADS_OFF,
                ABTestTreatment.NATIVEADS_ON);
    }
}
