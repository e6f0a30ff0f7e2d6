/*
 * An AndroidCdpMapDot trial with four treatments. CONTROL_OFF is the default and fallback, while
 * CONTROL_CDP_CARDS sits third and is chosen only when assigned by name.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidCdpMapDot extends ABTestInfo
{
    public ABTestInfo_AndroidCdpMapDot() {
        super(ABTestManager.ABTestTrial.AndroidCdpMapDot,
                ABTestManager.ABTestTreatment.CONTROL_OFF,
                ABTestManager.ABTestTreatment.ON_CDP_CARDS,
                ABTestManager.ABTestTreatment.CONTROL_CDP_CARDS,
                ABTestManager.ABTestTreatment.ON_CDP_CARDS_NEW_DOTS
                );
    }
}
