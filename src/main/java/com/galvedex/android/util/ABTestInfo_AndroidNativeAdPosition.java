/*
 * Describes the AndroidNativeAdPosition trial through the ABTestInfo constructor, with four
 * treatments: CONTROL_NATIVEADS_BELOW_SECOND first, then the third, fourth and sixth positions.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNativeAdPosition extends ABTestInfo
{
    public ABTestInfo_AndroidNativeAdPosition() {
        super(ABTestTrial.AndroidNativeAdPosition,
                ABTestTreatment.CONTROL_NATIVEADS_BELOW_SECOND,
                ABTestTreatment.NATIVEADS_BELOW_THIRD,
                ABTestTreatment.NATIVEADS_BELOW_FOURTH,
                ABTestTreatment.NATIVEADS_BELOW_SIXTH);
    }
}
