package com.galvedex.android.video.upload.util;

import com.galvedex.android.video.adapters.VideoServerException;

/**
 * Exception type related to REST video calls. The inner exception is {@link VideoServerException}
 */
public class VideoAPIUserNotLoggedInException extends Exception {

    /**
     * Enum type denoting the point of failure for the upload process.
     */
    public enum VideoUploadPhase {
        /**
         * Constants name the step where the not-logged-in failure surfaced, letting callers resume
         * or report that phase.
         */
        VIDEO_UPLOAD_ON_START,
        GET_VIDEO_DETAILS,
        RENEW_CREDENTIALS,
        SUBMIT_VIDEO_DETAILS,
    }

    private final VideoUploadPhase mVideoUploadPhase;

    /**
     * The server exception is kept as the cause, available through getCause().
     */
    public VideoAPIUserNotLoggedInException(final VideoServerException exception, final VideoUploadPhase videoUploadPhase) {
        super(exception);
        mVideoUploadPhase = videoUploadPhase;
    }

    /**
     * Get the upload phase during the video upload.
     * @return Get the {@link com.galvedex.android.video.upload.util.VideoAPIUserNotLoggedInException.VideoUploadPhase}
     * phase that is associated with the exception.
     */
    public VideoUploadPhase getVideoUploadPhase() {
        return mVideoUploadPhase;
    }
}
