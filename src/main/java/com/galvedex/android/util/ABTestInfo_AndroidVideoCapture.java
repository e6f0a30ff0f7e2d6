/*
 * Supplies ABTestInfo with the AndroidCaptureVideo trial and two treatments, passing the
 * CONTROL_-prefixed one first.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidVideoCapture extends ABTestInfo {
    public ABTestInfo_AndroidVideoCapture() {
        super(ABTestManager.ABTestTrial.AndroidCaptureVideo, ABTestManager.ABTestTreatment.CONTROL_NO_CAPTURE, ABTestManager.ABTestTreatment.CAPTURE);

    }
}
