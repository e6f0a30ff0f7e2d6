/*
 * Callbacks for a request for upload info. Each call is tagged with the listing id and whether the
 * request fetched details or renewed credentials. Success carries a VidLibUploadInfo, and failure
 * carries the server exception and the raw response.
 */
package com.galvedex.android.video.adapters;

import com.galvedex.android.video.upload.util.VideoAPIUserNotLoggedInException;

public interface VideoUploadInfoListener {

    /**
     * Each constant holds a fixed action string, so RENEW_CREDENTIALS gives
     * "renewvideocredentials".
     */
    enum VideoUploadType {
        GET_VIDEO_DETAILS ("getvideodetails"),
        RENEW_CREDENTIALS ("renewvideocredentials");

        private String mAction;

        VideoUploadType(String action) {
            mAction = action;
        }

        public String getAction() {
            return mAction;
        }
    }

    void onVideoUploadInfoRequestStart(int listingId, VideoUploadType videoUploadType);

    void onVideoUploadInfoRequestSuccessful(int listingId, VideoUploadType videoUploadType, VidLibUploadInfo vidLibUploadInfo);

    void onVideoUploadInfoRequestFailure(int listingId, VideoUploadType videoUploadType, VideoServerException exception, String response) throws VideoAPIUserNotLoggedInException;
}
