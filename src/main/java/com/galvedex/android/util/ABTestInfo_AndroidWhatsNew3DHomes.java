/*
 * Binds the trial AndroidWhatsNew3DHomes to two treatments, CONTROL_OFF and ON_WHATS_NEW_3D, in
 * that order. The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidWhatsNew3DHomes
 ******************************************************
 */

class ABTestInfo_AndroidWhatsNew3DHomes extends ABTestInfo {
    public ABTestInfo_AndroidWhatsNew3DHomes() {
        super(ABTestTrial.AndroidWhatsNew3DHomes, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON_WHATS_NEW_3D});
    }
}
