/*
 * Opens the homes map when the video upload progress notification action arrives, using an intent
 * for the home id carried in the broadcast, or the plain map screen when no such intent is
 * produced.
 */
package com.galvedex.android.re.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.video.upload.ui.VideoUploadNotification;

public class VideoNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Testing for emptiness first keeps equals from running on a null action; broadcasts with
        // any other action are ignored.
        if (!StringUtil.isEmpty(action) && action.equals(VideoUploadNotification.getVideoProgressNotificationAction(context))) {
            int zpid = intent.getIntExtra(VideoUploadNotification.VIDEO_NOTIFICATION_PROPERTY_DATA, -1);

            Intent realEstateMapIntent = HomesMapActivity.getIntentForHome(context, zpid);

            if (realEstateMapIntent != null) {
                // The new-task flag is needed because a receiver's context is not an activity.
                realEstateMapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(realEstateMapIntent);
            } else {
                context.startActivity(new Intent(context, HomesMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
