/*
 * Describes the ADS_SubmitButtonInViewAppAndroid trial through the ABTestInfo constructor, with
 * two treatments: CONTROL_ALIGN_TOP first, then ON_ALIGN_BOTTOM.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidBALPlacement extends ABTestInfo {
    public ABTestInfo_AndroidBALPlacement() {
        super(
                ABTestTrial.ADS_SubmitButtonInViewAppAndroid,
                ABTestTreatment.CONTROL_ALIGN_TOP,
                ABTestTreatment.ON_ALIGN_BOTTOM
        );
    }
}
