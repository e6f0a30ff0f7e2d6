/*
 * Passes the AndroidInstantOfferForSale trial to ABTestInfo with three treatments, in order:
 * CONTROL_INSTOFFER_FS_OFF, INSTOFFER_FS_BOTTOM_STICKY and INSTOFFER_FS_PHOTO_GALLERY.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidInstantOfferForSale extends ABTestInfo{

	public ABTestInfo_AndroidInstantOfferForSale() {
           super(ABTestManager.ABTestTrial.AndroidInstantOfferForSale, ABTestManager.ABTestTreatment.CONTROL_INSTOFFER_FS_OFF, ABTestManager.ABTestTreatment.INSTOFFER_FS_BOTTOM_STICKY, ABTestManager.ABTestTreatment.INSTOFFER_FS_PHOTO_GALLERY);
	}
}
