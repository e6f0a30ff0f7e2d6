/*
 * Builds an ABTestInfo for ABTestTrial.AndroidHomeRecsPushReg through the overload with an extra
 * boolean argument, set to true, and the treatments CONTROL_OFF and HOME_RECS_REG_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidHomeRecommendationPushReg extends ABTestInfo {

    public ABTestInfo_AndroidHomeRecommendationPushReg() {
        super(ABTestTrial.AndroidHomeRecsPushReg, true, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.HOME_RECS_REG_ON
        });
    }
}
