/*
 * Binds the AndroidNewRegistration trial to two treatments, and is package-private, so only
 * com.galvedex.android.util code can create it.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNewRegistrationFlow extends ABTestInfo {
    public ABTestInfo_AndroidNewRegistrationFlow() {
        super(ABTestManager.ABTestTrial.AndroidNewRegistration, ABTestManager.ABTestTreatment.CONTROL_OLD_REGISTRATION, ABTestManager.ABTestTreatment.NEW_REGISTRATION);
    }
}
