package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/**
 * Ties the AndroidClickstreamLongTermFix trial to its control and fix-on treatments.
 */
class ABTestInfo_AndroidClickstreamLongTermFix extends ABTestInfo {


    public ABTestInfo_AndroidClickstreamLongTermFix() {
        // The trial and both treatments must already exist in ABTestManager, or this will not
        // compile.
        super(
                ABTestTrial.AndroidClickstreamLongTermFix, // ABTRIAL NAME
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_CLICK_STREAM_LONG_TERM_FIX,
                        ABTestTreatment.CLICK_STREAM_LONG_TERM_FIX_ON,
                }
        );
        // ABTRIAL NAME needs to be added in the ABTestManager
        // the treatments need to be added to the ABTestTreatment enum list in the ABTestManager as well

    }
}
