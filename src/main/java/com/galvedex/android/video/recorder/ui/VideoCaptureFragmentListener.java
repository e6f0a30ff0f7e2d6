/*
 * Callbacks a host activity implements to learn of capture start, saved file path, failure, finish
 * and info taps.
 */
package com.galvedex.android.video.recorder.ui;

public interface VideoCaptureFragmentListener {
    void onCaptureComplete(final String pathToVideo);

    void onCaptureStart();

    void onCaptureFailure();

    void onCaptureFinish();

    void onInfoButtonClicked();

    void onManualFocusOn();

    void onManualFocusOff();

    void adjustManualFocusSlider();
}
