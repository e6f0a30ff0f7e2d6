/*
 * Binds the trial ANDROID_ZGGRAPH_AUTOCOMPLETE to two treatments, CONTROL_OFF and ON, in that
 * order. The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGGraphAutocomplete
 ******************************************************
 */

class ABTestInfo_AndroidZGGraphAutocomplete extends ABTestInfo {
    public ABTestInfo_AndroidZGGraphAutocomplete() {
        super(ABTestTrial.ANDROID_ZGGRAPH_AUTOCOMPLETE, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
