/*
 * Binds the AndroidOwnerView trial to its CONTROL_NO_OWNER_VIEW and ON_OWNER_VIEW treatments
 * through the ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOwnerView extends ABTestInfo {
	public ABTestInfo_AndroidOwnerView() {
		super(ABTestManager.ABTestTrial.AndroidOwnerView, ABTestManager.ABTestTreatment.CONTROL_NO_OWNER_VIEW, ABTestManager.ABTestTreatment.ON_OWNER_VIEW);
	}
}
