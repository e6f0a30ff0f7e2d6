/*
 * Binds the MortgageMobilePreApproval trial to its two treatments, PreApprovalMobile_On_Control
 * and PreApprovalMobile_Off, through the base constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidPreApprovalMobile extends ABTestInfo {

	public ABTestInfo_AndroidPreApprovalMobile() {
		super(ABTestManager.ABTestTrial.MortgageMobilePreApproval,
				ABTestManager.ABTestTreatment.PreApprovalMobile_On_Control,
				ABTestManager.ABTestTreatment.PreApprovalMobile_Off);
	}
}
