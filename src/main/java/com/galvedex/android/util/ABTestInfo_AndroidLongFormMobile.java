/*
 * Builds an ABTestInfo for the MobileMortgageLongForm trial, whose trial value differs from the
 * class name. Its control treatment is the long-form-on value, and the other treatment is long
 * form off.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidLongFormMobile extends ABTestInfo {
    public ABTestInfo_AndroidLongFormMobile() {
        super(
                ABTestTrial.MobileMortgageLongForm, // ABTRIAL NAME
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_LongForm_ON,
                        ABTestTreatment.LongForm_OFF,
                }
        );

    }
}
