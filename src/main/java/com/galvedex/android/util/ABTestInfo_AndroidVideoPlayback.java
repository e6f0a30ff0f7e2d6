/*
 * Hands ABTestInfo the AndroidPlaybackVideo trial and two treatments, and the subclass adds no
 * fields or methods.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidVideoPlayback extends ABTestInfo {
    public ABTestInfo_AndroidVideoPlayback() {
        super(ABTestManager.ABTestTrial.AndroidPlaybackVideo, ABTestManager.ABTestTreatment.CONTROL_NOT_SUPPORTED, ABTestManager.ABTestTreatment.SUPPORTED);
        
    }
}
