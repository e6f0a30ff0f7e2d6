// Stand-in for com.urbanairship.analytics.CustomEvent of the Airship SDK (not served here): a
// named event that track() hands to the Airship analytics stand-in.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

public class CustomEvent {
    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName);
        }

        /** The older SDKs' name for {@link #build()}. */
        public CustomEvent create() {
            return build();
        }
    }
}
