/*
 * Binds the AndroidHDP trial to its two treatments, CONTROL_NATIVE and TEMPLATED.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidHDP extends ABTestInfo {

	public ABTestInfo_AndroidHDP() {
		super(ABTestManager.ABTestTrial.AndroidHDP,
				ABTestManager.ABTestTreatment.CONTROL_NATIVE,
				ABTestManager.ABTestTreatment.TEMPLATED);
	}
}
