/*
 * Binds Android3DHomesTagOnSavedList to two treatments, and CONTROL_3DHOMES_SAVED_LIST_OFF, being
 * first, is the default. The treatment is not frozen on first read.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_Android3DHomesTagOnSavedList extends ABTestInfo {
    public ABTestInfo_Android3DHomesTagOnSavedList() {
        super(ABTestTrial.Android3DHomesTagOnSavedList,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_3DHOMES_SAVED_LIST_OFF,
                        ABTestTreatment.ON_3DHOMES_SAVED_LIST});
    }
}
