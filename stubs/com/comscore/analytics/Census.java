// Stand-in for the comScore 2.x Census beacon (com.comscore.analytics, not served): keeps the start it was told of.
package com.comscore.analytics;

import android.content.Context;

public class Census {
    private static final Census INSTANCE = new Census();
    private String mClientId;

    public static Census getInstance() {
        return INSTANCE;
    }

    public void notifyStart(Context context, String clientId, String publisherSecret) {
        mClientId = clientId;
    }
}
