/*
 * Opens the homes map for the home id in the "home.zpid" extra, or the plain map screen as a
 * fallback, for every broadcast it receives, since it checks no action.
 */
package com.galvedex.android.re.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.util.ZLog;

public class VideoUploadBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ZLog.verbose("onReceive");

        // A missing extra yields -1, which is passed to getIntentForHome as is.
        int zpid = intent.getIntExtra("home.zpid", -1);
        Intent realEstateMapIntent = HomesMapActivity.getIntentForHome(context, zpid);

        if (realEstateMapIntent != null) {
            realEstateMapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(realEstateMapIntent);
        } else {
            context.startActivity(new Intent(context, HomesMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
