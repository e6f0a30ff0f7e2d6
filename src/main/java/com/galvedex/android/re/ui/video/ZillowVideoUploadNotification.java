/*
 * Gives the video library's upload notification the app's small icon and a background color, and
 * returns -1 for both the large icon id and the error icon id.
 */
package com.galvedex.android.re.ui.video;

import android.content.Context;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.upload.ui.VideoUploadNotification;

public class ZillowVideoUploadNotification extends VideoUploadNotification {

    public ZillowVideoUploadNotification(int notificationId, Context context, int propertyId) {
        super(notificationId, context, propertyId);
    }

    @Override
    public int getSmallNotificationIconResourceId() {
        return R.drawable.video_notification_small_icon;
    }

    @Override
    public int getLargeNotificationIconResourceId() {
        return -1;
    }

    @Override
    public int getSmallNotificationBackgroundResourceId() {
        // This is a color resource id, unlike the drawable ids returned by the icon getters.
        return R.color.zillow_blue;
    }

    @Override
    public int getErrorNotificationIconResourceId() {
        return -1;
    }
}
