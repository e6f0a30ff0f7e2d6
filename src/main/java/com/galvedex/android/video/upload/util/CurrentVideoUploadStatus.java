/*
 * An upload progress snapshot that can only be filled through the nested builder; the notification
 * reads its percent for the bar and its speed for the text.
 */
package com.galvedex.android.video.upload.util;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * Data class representing the status of the current video upload.
 */
public class CurrentVideoUploadStatus {

    private int mPropertyId;
    private int mPercentFinished;
    private double mCurrentSpeedInBytesPerSecond;
    private TransferState mTransferState;

    /**
     * Builder class to construct the current video upload status.
     * This data class should be encapsulated in order to offer statistics regarding the upload progress.
     */
    public static class CurrentVideoUploadStatusBuilder {

        /**
         * Fields left unset keep Java defaults: 0 for the numbers and null for the transfer state.
         */
        private int percentFinished;
        private int propertyId;
        private TransferState transferState;
        private double currentSpeedInBytesPerSecond;

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
        public CurrentVideoUploadStatusBuilder setPropertyId(final int propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public CurrentVideoUploadStatusBuilder setPercentFinished(int percentFinished) {
            this.percentFinished = percentFinished;
            return this;
        }

        public CurrentVideoUploadStatusBuilder setCurrentSpeedInBytesPerSecond(final double currentSpeedInBytesPerSecond) {
            this.currentSpeedInBytesPerSecond = currentSpeedInBytesPerSecond;
            return this;
        }

        /**
         * Copies the builder's current values into a new object, so one builder can be reused and
         * each snapshot is unaffected by later setter calls.
         */
        public CurrentVideoUploadStatus build() {
            final CurrentVideoUploadStatus currentVideoUploadStatus = new CurrentVideoUploadStatus();
            currentVideoUploadStatus.mPropertyId = this.propertyId;
            currentVideoUploadStatus.mPercentFinished = this.percentFinished;
            currentVideoUploadStatus.mCurrentSpeedInBytesPerSecond = this.currentSpeedInBytesPerSecond;
            currentVideoUploadStatus.mTransferState = this.transferState;
            return currentVideoUploadStatus;
        }


    }

    /**
     * Private, so instances come only from CurrentVideoUploadStatusBuilder.build.
     */
    private CurrentVideoUploadStatus() { }

    public int getPercentFinished() {
        return mPercentFinished;
    }

    public double getCurrentSpeedInBytesPerSecond() {
        return mCurrentSpeedInBytesPerSecond;
    }
}
