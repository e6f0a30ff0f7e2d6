/*
 * Builds an ABTestInfo for the AndroidSaveInPhotoGallery trial with the treatments CONTROL and
 * SAVE_IN_PHOTO_GALLERY. CONTROL is a different constant from the CONTROL_OFF that other trials
 * use.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidSaveInPhotoGallery extends ABTestInfo {

    public ABTestInfo_AndroidSaveInPhotoGallery() {
        super(ABTestTrial.AndroidSaveInPhotoGallery,
                new ABTestTreatment[]{ABTestTreatment.CONTROL, ABTestTreatment.SAVE_IN_PHOTO_GALLERY});
    }
}
