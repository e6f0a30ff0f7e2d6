/*
 * Maps each video-upload notification request to a new ZillowVideoUploadNotification built from
 * the same notification id, context and zpid.
 */
package com.galvedex.android.re.ui.video;

import android.content.Context;

import com.galvedex.android.video.adapters.VideoNotificationAdapter;
import com.galvedex.android.video.upload.ui.VideoUploadNotification;

public class ZillowVideoUploadNotificationAdapter extends VideoNotificationAdapter {

    @Override
    public VideoUploadNotification getVideoUploadNotification(int notificationId, Context c, int zpid) {
        return new ZillowVideoUploadNotification(notificationId, c, zpid);
    }

}
