// Stand-in of the Amazon Fire home screen SDK's HeroWidgetIntent (not served by any registry): what a tap on a
// hero widget entry does. The home screen broadcasts to the app's receiver class with the entry's data.
package com.amazon.device.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class HeroWidgetIntent {
    public static final String EXTRA_DATA = "com.amazon.device.home.extra.HERO_WIDGET_DATA";

    private final String mClassName;
    private String mData;

    public HeroWidgetIntent(String className) {
        mClassName = className;
    }

    public void setData(String data) {
        mData = data;
    }

    /** The home screen's part when the entry is tapped: the broadcast to the receiver. */
    public void send(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), mClassName));
        intent.putExtra(EXTRA_DATA, mData);
        context.sendBroadcast(intent);
    }
}
