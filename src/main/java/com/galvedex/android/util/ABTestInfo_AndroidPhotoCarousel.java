/*
 * Gives ABTestInfo the ANDROID_PHOTO_CAROUSEL trial with two treatments, CONTROL_PHOTO_CAROUSEL
 * then ON_PHOTO_CAROUSEL.
 */
package com.galvedex.android.util;

/**
 * Package-private class with a public no-argument constructor.
 */
class ABTestInfo_AndroidPhotoCarousel extends ABTestInfo {
    public ABTestInfo_AndroidPhotoCarousel() {
        super(ABTestManager.ABTestTrial.ANDROID_PHOTO_CAROUSEL, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_PHOTO_CAROUSEL,
               ABTestManager.ABTestTreatment.ON_PHOTO_CAROUSEL,
        });
   }
}
