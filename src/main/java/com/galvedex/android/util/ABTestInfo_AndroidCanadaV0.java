/*
 * An AndroidCanadaV0 trial. CONTROL_CANADAV0_OFF is the default, CANADAV0_ON is the alternative,
 * and neither is locked on read.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidCanadaV0 extends ABTestInfo
{
    public ABTestInfo_AndroidCanadaV0() {
        super(ABTestManager.ABTestTrial.AndroidCanadaV0,
        		ABTestManager.ABTestTreatment.CONTROL_CANADAV0_OFF,
        		ABTestManager.ABTestTreatment.CANADAV0_ON);
    }
}
