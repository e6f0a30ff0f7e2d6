/*
 * Forwards the video library's capture, instruction, upload and error callbacks to the app's
 * analytics, mostly as one tracking call per callback, with no state kept between calls. Upload
 * outcomes also go to telemetry: success and failure each log a named event whose custom data map
 * comes from one of the two generateCustomData overloads. Failures of three known types
 * additionally get an analytics event with a short reason label. instructionVideoStarted is the
 * one callback that records nothing.
 */
package com.galvedex.android.re.ui.video;

import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.adapters.VideoFailure;

import java.util.HashMap;

/**
 * Video analytics adapter for Zillow. Maps video library analytics events to Zillow analytics and telemetry.
 */
public class ZillowVideoAnalyticsAdapter implements VideoAnalyticsAdapter {

    @Override
    public void captureActivityScreenShown() {
        RealEstateAnalytics.trackRecordingPageView();
    }

    @Override
    public void uploadScreenShown() {
        RealEstateAnalytics.trackUploadPageView();
    }

    @Override
    public void instructionStarted() {
        RealEstateAnalytics.trackVideoInstructionsPageView();
    }

    /**
     * The screen index from the library is passed on unchanged.
     */
    @Override
    public void instructionScreenShown(int instructionScreen) {
        RealEstateAnalytics.trackVideoInstructionsScreenEvent(instructionScreen);
    }

    @Override
    public void instructionVideoStarted() { }

    @Override
    public void getStartedDismissed() {
        RealEstateAnalytics.trackInstructionsDialogDismiss();
    }

    @Override
    public void recordingStarted() {
        RealEstateAnalytics.trackRecordingStartClick();
    }

    @Override
    public void recordingPaused() {
        RealEstateAnalytics.trackRecordingPauseClick();
    }

    @Override
    public void backPressedInCaptureScreen() {
        RealEstateAnalytics.trackRecordingBackButtonClickedInCapture();
    }

    @Override
    public void recordedSegmentKept() {
        RealEstateAnalytics.trackRecordingKeepSegmentClick();
    }

    @Override
    public void recordedSegmentDeleted() {
        RealEstateAnalytics.trackRecordingDeleteSegmentClick();
    }

    @Override
    public void recordedSegmentDone() {
        RealEstateAnalytics.trackRecordingDoneClick();
    }

    @Override
    public void recordedSegmentPreviewed() {
        RealEstateAnalytics.trackRecordingPreviewSegment();
    }

    @Override
    public void backPressedInUploadScreen() {
        RealEstateAnalytics.trackBackClickInUploadScreen();
    }

    @Override
    public void uploadButtonClicked() {
        RealEstateAnalytics.trackVideoUploadButtonClick();
    }

    @Override
    public void deleteButtonClicked() {
        RealEstateAnalytics.trackVideoDeleteButtonClick();
    }

    @Override
    public void saveForLaterButtonClicked() {
        RealEstateAnalytics.trackVideoSaveForLaterButtonClick();
    }

    @Override
    public void wifiOnlyButtonClicked() {
        RealEstateAnalytics.trackWifiOnlyButtonClick();
    }

    @Override
    public void notEnoughStorageError() {
        RealEstateAnalytics.trackVideoNotEnoughStorageError();
    }

    @Override
    public void videoTooShortError() {
        RealEstateAnalytics.trackVideoTooShortError();
    }

    @Override
    public void noCameraAccessError() {
        RealEstateAnalytics.trackVideoNoCameraAccessError();
    }

    @Override
    public void videoUploadFailedError(int propertyId, VideoFailure videoFailure) {
        // Telemetry is logged first and for every failure type, so a failure outside the three
        // types matched below still leaves a record even though it gets no analytics event.
        ZillowTelemetryUtil.logEvent("VideoUploadFailed", generateCustomData(propertyId, videoFailure), true);

        // Calling equals on the enum constant rather than on the returned type means a null
        // failure type throws nothing and simply matches no branch. Example: NETWORK_SLOW fails
        // the first two tests and tracks "Slow Network".
        if (VideoFailure.VideoFailureType.MOB_SERVER_DOWN
            .equals(videoFailure.getVideoFailureType())) {
            RealEstateAnalytics.trackVideoUploadFailed("MOB Failure");
        }
        else if (VideoFailure.VideoFailureType.NETWORK_NOT_CONNECTED
            .equals(videoFailure.getVideoFailureType())) {
            RealEstateAnalytics.trackVideoUploadFailed("Unavailable Network");
        }
        else if (VideoFailure.VideoFailureType.NETWORK_SLOW
            .equals(videoFailure.getVideoFailureType())) {
            RealEstateAnalytics.trackVideoUploadFailed("Slow Network");
        }
    }

    /**
     * Builds the failure telemetry payload: twelve values read from the VideoFailure plus the
     * caller's property id and the current login state, fourteen distinct keys in all.
     */
    private static HashMap<String, Object> generateCustomData(int propertyId,
                                                              VideoFailure videoFailure) {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("ServerErrorCode", videoFailure.getServerErrorCode());
        customData.put("UploadStartTime", videoFailure.getFormattedVideoUploadStartTime());
        customData.put("UploadEndTime", videoFailure.getFormattedVideoUploadFailedTime());
        // Total time is stored as a raw millisecond number beside the formatted start and end
        // strings.
        customData.put("UploadTotalTimeInMilliseconds", videoFailure.getUploadTimeInMilliSeconds());
        customData.put("Message", videoFailure.getMessage());
        // Phase is stored as its message text rather than as the phase object.
        customData.put("Phase", videoFailure.getVideoFailurePhase().getPhaseMessage());
        customData.put("Zpid", propertyId);
        customData.put("VideoId", videoFailure.getVideoId());
        customData.put("Exception", videoFailure.getException());
        customData.put("URL", videoFailure.getUrl());
        customData.put("VideoData", videoFailure.getVideoData());
        customData.put("ToastMessageToUser", videoFailure.getToastMessageShownToTheUser());
        customData.put("VideoFileSize(MB)", videoFailure.getVideoFileSizeInMB());
        // Login state is read when the failure is reported, not when the upload started.
        customData.put("UserLoggedIn", LoginManager.getInstance().isUserLoggedIn());

        return customData;
    }

    /**
     * Builds the success payload with six keys; five of them (UploadStartTime, UploadEndTime,
     * UploadTotalTimeInMilliseconds, Zpid, VideoId) use the same names as in the failure payload,
     * and VideoDuration appears only here. VideoId comes from the VideoData here, not from a
     * VideoFailure.
     */
    private static HashMap<String, Object> generateCustomData(int propertyId, VideosManager.VideoData videoData,
                                                              String formattedVideoUploadStartTime,
                                                              String formattedVideoUploadEndTime,
                                                              long uploadTimeInMillis) {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("UploadStartTime", formattedVideoUploadStartTime);
        customData.put("UploadEndTime", formattedVideoUploadEndTime);
        customData.put("UploadTotalTimeInMilliseconds", uploadTimeInMillis);
        customData.put("Zpid", propertyId);
        customData.put("VideoId", videoData.getVideoId());
        // Duration is taken in milliseconds, as the getter's name states.
        customData.put("VideoDuration", videoData.getTotalDurationInMillis());
        return customData;
    }

    @Override
    public void videoUploadedSuccessfully(int propertyId, String formattedVideoUploadStartTime,
                                          String formattedVideoUploadEndTime, long uploadTimeInMillis,
                                          VideosManager.VideoData videoData) {
        // Success goes only to telemetry; no analytics event is tracked for it, while failures of
        // the three matched types get one.
        ZillowTelemetryUtil.logEvent("VideoUploadSucceeded", generateCustomData(propertyId, videoData, formattedVideoUploadStartTime,
            formattedVideoUploadEndTime, uploadTimeInMillis), true);
    }

    @Override
    public void videoNotSupportedError() {
        RealEstateAnalytics.trackVideoNotSupportedError();
    }

    @Override
    public void userSelectedUploadVideoPrivately() {
        // Both upload choices report through one tracking call and differ only by label: "Keep
        // Private" here and "Upload & Publish" below.
        RealEstateAnalytics.trackUserSelectionInUploadOption("Keep Private");
    }

    @Override
    public void userSelectedUploadVideoAndPublish() {
        RealEstateAnalytics.trackUserSelectionInUploadOption("Upload & Publish");
    }

    @Override
    public void manualFocusButtonOn() {
        // The three manual focus interactions share one tracking call, with the labels "On", "Off"
        // and "Adjust Slider".
        RealEstateAnalytics.trackManualFocusInteraction("On");
    }

    @Override
    public void manualFocusButtonOff() {
        RealEstateAnalytics.trackManualFocusInteraction("Off");
    }

    @Override
    public void manualFocusAdjustSlider() {
        RealEstateAnalytics.trackManualFocusInteraction("Adjust Slider");
    }
}
