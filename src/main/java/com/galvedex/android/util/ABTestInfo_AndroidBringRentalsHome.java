/*
 * An ANDROID_BRING_RENTALS_HOME trial. CONTROL_BRING_RENTALS_HOME_OFF starts as the assigned
 * treatment and is restored when an unknown treatment name is set.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidBringRentalsHome extends ABTestInfo
{
    public ABTestInfo_AndroidBringRentalsHome() {
    	super(ABTestManager.ABTestTrial.ANDROID_BRING_RENTALS_HOME,
                ABTestManager.ABTestTreatment.CONTROL_BRING_RENTALS_HOME_OFF,
                ABTestManager.ABTestTreatment.ON_BRING_RENTALS_HOME);
    }
}
