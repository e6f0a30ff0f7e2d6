/*
 * Builds an ABTestInfo for the AndroidUpdatesHomeRecs trial with three treatments, in the order
 * the superclass receives them: the generic CONTROL_OFF, then ON_THUMBNAIL, then ON_LIST.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidUpdatesHomeRecs extends ABTestInfo {

    public ABTestInfo_AndroidUpdatesHomeRecs() {
        super(
                ABTestTrial.AndroidUpdatesHomeRecs,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON_THUMBNAIL,
                        ABTestTreatment.ON_LIST
                }
        );
    }
}
