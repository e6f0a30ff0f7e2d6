/*
 * Factory that builds a new upload notification on every call, passing the id, context and
 * property id straight through.
 */
package com.galvedex.android.video.adapters;

import android.content.Context;

import com.galvedex.android.video.upload.ui.VideoUploadNotification;

public class VideoNotificationAdapter {

    public VideoUploadNotification getVideoUploadNotification(int uniqueId, Context context, int propertyId) {
        return new VideoUploadNotification(uniqueId, context, propertyId);
    }
}
