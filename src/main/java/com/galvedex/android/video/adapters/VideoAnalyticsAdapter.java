/*
 * Hooks the host app implements to record video events: capture screen actions, instruction pages,
 * manual focus use, upload screen choices and errors, and the final upload outcome. Every method
 * returns void, so callers get nothing back and each event is fire-and-forget.
 */
package com.galvedex.android.video.adapters;

import com.galvedex.android.video.VideosManager;

public interface VideoAnalyticsAdapter {

    // Video capture
    void captureActivityScreenShown();
    void backPressedInCaptureScreen();
    void videoTooShortError();
    void recordedSegmentDone();
    void recordedSegmentKept();
    void recordedSegmentDeleted();
    void recordedSegmentPreviewed();
    void recordingPaused();
    void getStartedDismissed();

    // Instructions in capture
    void instructionScreenShown(int instructionPage);
    void instructionStarted();
    void instructionVideoStarted();

    // Manual focus button
    void manualFocusButtonOn();
    void manualFocusButtonOff();
    void manualFocusAdjustSlider();

    // Video upload
    void uploadScreenShown();
    void backPressedInUploadScreen();
    void videoNotSupportedError();
    void notEnoughStorageError();
    void noCameraAccessError();
    void uploadButtonClicked();
    void saveForLaterButtonClicked();
    void wifiOnlyButtonClicked();
    void deleteButtonClicked();

    // Video upload success/failure
    void videoUploadedSuccessfully(int zpid, String bucket, String prefix, long uploadTime, VideosManager.VideoData videoData);
    /**
     * The failure event receives the whole VideoFailure record, including the phase that failed
     * and its failure type.
     */
    void videoUploadFailedError(int zpid, VideoFailure videoUploadFailure);

    // Video upload Vidlib
    void userSelectedUploadVideoPrivately();
    void userSelectedUploadVideoAndPublish();

    void recordingStarted();
}
