// Stand-in of the Amazon Fire home screen SDK's HomeManager (not served by any registry): the home screen's
// hero widget of the app. It keeps the widget the app last sent, which is what the home screen shows.
package com.amazon.device.home;

import android.content.Context;

public class HomeManager {
    private static HomeManager sInstance;
    private GroupedListHeroWidget mWidget;

    public static synchronized HomeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HomeManager();
        }
        return sInstance;
    }

    public void updateWidget(GroupedListHeroWidget widget) {
        mWidget = widget;
    }

    /** The widget the home screen shows now; null before the app sent one. */
    public GroupedListHeroWidget getWidget() {
        return mWidget;
    }

}
