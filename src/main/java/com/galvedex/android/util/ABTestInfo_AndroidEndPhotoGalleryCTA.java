/*
 * Passes the AndroidEndPhotoGalleryCTA trial to ABTestInfo, with CONTROL and END_PHOTO_GALLERY_CTA
 * as its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidEndPhotoGalleryCTA extends ABTestInfo {

    public ABTestInfo_AndroidEndPhotoGalleryCTA() {
        super(ABTestManager.ABTestTrial.AndroidEndPhotoGalleryCTA, ABTestManager.ABTestTreatment.CONTROL, ABTestManager.ABTestTreatment.END_PHOTO_GALLERY_CTA);
    }
}
