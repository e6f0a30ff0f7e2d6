/*
 * Immutable record of one failed video upload. It can only be built through VideoFailureBuilder,
 * because the constructor is private. Callers set whatever they know on the builder, in any order,
 * then call build(), which copies each builder field into a final field once. The record carries
 * the phase that failed, a coarse failure type, formatted start and failure times, a duration in
 * milliseconds, the server error code, the exception, a URL, the video data, the toast text shown
 * and the file size.
 */
package com.galvedex.android.video.adapters;

import com.galvedex.android.video.VideosManager;

public final class VideoFailure {

    private final VideoFailurePhase mVideoFailurePhase;
    private final String mMessage;
    private final String mFormattedVideoUploadStartTime;
    private final String mFormattedVideoUploadFailedTime;
    private final long mUploadTimeInMilliSeconds;
    private final int mServerErrorCode;
    private final int mVideoId;
    private final Exception mException;
    private final String mUrl;
    private final VideosManager.VideoData mVideoData;
    private final String mToastMessageShownToTheUser;
    private final VideoFailureType mVideoFailureType;
    private final float mVideoFileSizeInMB;

    /**
     * Copies each builder field. Object fields such as the exception and video data are shared
     * references, not copies. Primitives and strings are fixed here, so later builder changes do
     * not alter a failure already built.
     */
    private VideoFailure(VideoFailureBuilder videoFailureBuilder) {
        mVideoFailurePhase = videoFailureBuilder.mVideoFailurePhase;
        mMessage = videoFailureBuilder.mMessage;
        mFormattedVideoUploadStartTime = videoFailureBuilder.mStartTime;
        mFormattedVideoUploadFailedTime = videoFailureBuilder.mEndTime;
        mUploadTimeInMilliSeconds = videoFailureBuilder.mUploadTimeInMilliSeconds;
        mServerErrorCode = videoFailureBuilder.mServerErrorCode;
        mVideoId = videoFailureBuilder.mVideoId;
        mException = videoFailureBuilder.mException;
        mUrl = videoFailureBuilder.mUrl;
        mVideoData = videoFailureBuilder.mVideoData;
        mToastMessageShownToTheUser = videoFailureBuilder.mToastMessageShownToTheUser;
        mVideoFailureType = videoFailureBuilder.mVideoFailureType;
        mVideoFileSizeInMB = videoFailureBuilder.mVideoFileSizeInMB;
    }

    public VideoFailurePhase getVideoFailurePhase() {
        return mVideoFailurePhase;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getFormattedVideoUploadStartTime() {
        return mFormattedVideoUploadStartTime;
    }

    public String getFormattedVideoUploadFailedTime() {
        return mFormattedVideoUploadFailedTime;
    }

    public long getUploadTimeInMilliSeconds() {
        return mUploadTimeInMilliSeconds;
    }

    public int getServerErrorCode() {
        return mServerErrorCode;
    }

    public int getVideoId() {
        return mVideoId;
    }

    public Exception getException() {
        return mException;
    }

    public String getUrl() {
        return mUrl;
    }

    public VideosManager.VideoData getVideoData() {
        return mVideoData;
    }

    public String getToastMessageShownToTheUser() {
        return mToastMessageShownToTheUser;
    }

    public VideoFailureType getVideoFailureType() {
        return mVideoFailureType;
    }

    public float getVideoFileSizeInMB() {
        return mVideoFileSizeInMB;
    }

    /**
     * The step of the upload flow that failed. Each constant carries a fixed label that
     * getPhaseMessage returns, so AWS_FILE_SUBMISSION gives "AWSUpload".
     */
    public enum VideoFailurePhase {
        MOB_VIDEO_UPLOAD_INFO("MobVideoUploadDetails"),
        MOB_AWS_CREDENTIALS_RETRIEVAL("MobAWSCredentialsRetrieval"),
        AWS_FILE_SUBMISSION("AWSUpload"),
        MOB_VIDEO_SUBMIT_INFO("MobVideoFinalSubmission");

        private final String mPhaseMessage;

        VideoFailurePhase(String s) {
            mPhaseMessage = s;
        }

        public String getPhaseMessage() {
            return mPhaseMessage;
        }
    }

    /**
     * Coarse cause of the failure. The builder leaves it null unless setVideoFailureType is
     * called.
     */
    public enum VideoFailureType {
        NETWORK_NOT_CONNECTED,
        NETWORK_SLOW,
        MOB_SERVER_DOWN,
        GENERAL_ERROR
    }


    /**
     * Mutable builder whose setters all return this, so calls chain. Unset object fields stay
     * null, and the duration and file size stay 0.
     */
    public static class VideoFailureBuilder {
        private VideoFailurePhase mVideoFailurePhase;
        private String mMessage;
        private String mStartTime;
        private String mEndTime;
        private long mUploadTimeInMilliSeconds;
        /**
         * A failure built without setServerErrorCode reports 0.
         */
        private int mServerErrorCode = 0;
        /**
         * A failure built without setVideoId reports -1.
         */
        private int mVideoId = -1;
        private Exception mException;
        private String mUrl;
        private VideosManager.VideoData mVideoData;
        private String mToastMessageShownToTheUser;
        private VideoFailureType mVideoFailureType;
        private float mVideoFileSizeInMB;

        public VideoFailureBuilder setVideoFailurePhase(VideoFailurePhase videoFailurePhase) {
            mVideoFailurePhase = videoFailurePhase;
            return this;
        }

        public VideoFailureBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * Both times are stored as already formatted strings; nothing here parses them. The
         * millisecond duration is set separately through setUploadTimeInMilliSeconds.
         */
        public VideoFailureBuilder setUploadStartTime(String startTime) {
            mStartTime = startTime;
            return this;
        }

        public VideoFailureBuilder setUploadFailedTime(String endTime) {
            mEndTime = endTime;
            return this;
        }

        public VideoFailureBuilder setUploadTimeInMilliSeconds(long milliSeconds) {
            mUploadTimeInMilliSeconds = milliSeconds;
            return this;
        }

        public VideoFailureBuilder setServerErrorCode(int serverErrorCode) {
            mServerErrorCode = serverErrorCode;
            return this;
        }

        public VideoFailureBuilder setException(Exception e) {
            mException = e;
            return this;
        }

        public VideoFailureBuilder setVideoId(int videoId) {
            mVideoId = videoId;
            return this;
        }

        public VideoFailureBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public VideoFailureBuilder setVideoData(VideosManager.VideoData videoData) {
            mVideoData = videoData;
            return this;
        }

        /**
         * Records the toast text the user saw, if any; it stays null when not set.
         */
        public VideoFailureBuilder setToastMessageShown(String s) {
            mToastMessageShownToTheUser = s;
            return this;
        }

        public VideoFailureBuilder setVideoFailureType(VideoFailureType videoFailureType) {
            mVideoFailureType = videoFailureType;
            return this;
        }

        /**
         * Stores the value unchanged, and the getter reports it as megabytes, so callers must pass
         * megabytes rather than bytes.
         */
        public VideoFailureBuilder setVideoFileSize(float f) {
            mVideoFileSizeInMB = f;
            return this;
        }


        /**
         * Can be called more than once. Each call returns a new failure holding the builder's
         * current values.
         */
        public VideoFailure build() {
            return new VideoFailure(this);
        }
    }
}
