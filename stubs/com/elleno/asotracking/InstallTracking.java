// Stands in for the Elleno ASO-tracking library's install receiver (com.elleno.asotracking, not
// served): it takes the Play Store's install-referrer broadcast and keeps the referrer in the app's
// preferences; it uploads nothing.
package com.elleno.asotracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallTracking extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent i) {
        if ("com.android.vending.INSTALL_REFERRER".equals(i.getAction())) {
            handleOnReceive(ctx, i, i.getStringExtra("referrer"));
        }
    }

    protected void handleOnReceive(Context ctx, Intent i, String store) {
        ctx.getSharedPreferences("EllenoTracking", Context.MODE_PRIVATE).edit().putString("referrer", store).apply();
    }
}
