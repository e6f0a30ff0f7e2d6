// Stand-in for com.urbanairship.analytics.Analytics of the Airship SDK (not served here): records
// events while enabled and logs them instead of uploading them.
package com.urbanairship.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private boolean enabled = true;
    private final List<String> eventNames = new ArrayList<>();

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void addEvent(CustomEvent event) {
        if (!enabled) {
            return;
        }
        eventNames.add(event.getEventName());
        Log.d("UALib", "Event added: " + event.getEventName());
    }
}
