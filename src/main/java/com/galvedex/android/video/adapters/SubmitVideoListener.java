/*
 * Callbacks for one video submission, keyed by video id: a start notice, then success, or failure
 * with the server exception and response text.
 */
package com.galvedex.android.video.adapters;

import com.galvedex.android.video.upload.util.VideoAPIUserNotLoggedInException;

public interface SubmitVideoListener {
    void onSubmitVideoStart(int videoId);

    void onSubmitVideoSuccess(int videoId);

    void onSubmitVideoFailure(int videoId, VideoServerException exception, String reponse) throws VideoAPIUserNotLoggedInException;
}
