/*
 * Handles a broadcast from a home-screen widget whose string extra carries a ZPID, and opens that
 * home's detail screen. The extra is parsed to an int, and if parsing fails the error is logged
 * and no activity starts.
 */
package com.galvedex.android.re.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.util.ZLog;

public class AmazonWidgetBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {

        String data = intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
        ZLog.debug("Received data from Amazon hero widget: " + data);

        // -1 means no usable ZPID: a missing extra makes parseInt throw, and an extra of "-1" is
        // skipped the same way.
        int zpid = -1;

        try {
            zpid = Integer.parseInt(data);
        }
        catch (NumberFormatException e) {
            ZLog.error("Exception parsing ZPID from Amazon home screen widget: " + e);
        }

        if (zpid != -1) {
            Intent homeDetailIntent = HomesMapActivity.getIntentForHome(context, zpid);
            // A receiver's context is not an activity, so the new-task flag is needed to start an
            // activity from it.
            homeDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeDetailIntent);
        }
    }
}
