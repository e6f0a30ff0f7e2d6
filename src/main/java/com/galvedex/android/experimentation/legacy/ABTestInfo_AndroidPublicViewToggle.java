/*
 * Binds ANDROID_PUBLIC_VIEW_TOGGLE to ON and CONTROL_OFF. ON is first and so is the default, and
 * reads never freeze the treatment.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidPublicViewToggle extends ABTestInfo {
    public ABTestInfo_AndroidPublicViewToggle() {
        super(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE,
                new ABTestTreatment[]{
                        ABTestTreatment.ON,
                        ABTestTreatment.CONTROL_OFF});
    }
}
