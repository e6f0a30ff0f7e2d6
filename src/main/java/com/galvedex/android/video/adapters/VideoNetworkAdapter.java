/*
 * Network operations the host provides: image loading, a login check, and requests whose results
 * come back through listener callbacks rather than return values.
 */
package com.galvedex.android.video.adapters;

import android.widget.ImageView;

public interface VideoNetworkAdapter {

    void downloadImage(String url, ImageView imageView);

    boolean isUserLoggedIn();

    /**
     * The outcome arrives through SubmitVideoListener calls keyed by video id.
     */
    void submitVideoDetails(int zpid, int videoId, int videoQualityScore, int status, long length, String descr, boolean b, SubmitVideoListener listener);

    void getVideoUploadInformation(int listingId, VideoUploadInfoListener videoUploadInfoListener);
    void renewCredentials(int listingId, VideoUploadInfoListener videoUploadInfoListener);
}
