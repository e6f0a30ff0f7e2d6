/*
 * Binds the trial AndroidOwnerViewExpanded, whose constant name differs from this class name, to
 * the treatments CONTROL_EXPANDED_OWNER_VIEW_OFF and EXPANDED_OWNER_VIEW_ON. Both values go to
 * ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_ExpandedOwnerView
 ******************************************************
 */
class ABTestInfo_ExpandedOwnerView extends ABTestInfo {
    public ABTestInfo_ExpandedOwnerView() {
        super(ABTestTrial.AndroidOwnerViewExpanded, new ABTestTreatment[]{ABTestTreatment.CONTROL_EXPANDED_OWNER_VIEW_OFF, ABTestTreatment.EXPANDED_OWNER_VIEW_ON});
    }
}
