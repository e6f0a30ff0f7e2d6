/*
 * Holds an analytics event's category, action name and label, and lets it travel as a Parcelable,
 * for example as an intent extra under a key built from the class name. The parcel constructor
 * reads the three strings in the same order writeToParcel writes them. CREATOR is what the
 * platform uses to rebuild instances and arrays.
 */
package com.galvedex.android.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Google Analytics event carried in an intent (under {@link #INTENT_EXTRA_GA_EVENT}), tracked by
 * {@link ZillowAnalytics#sendGAEventFromIntent} when the intent is opened.
 */
public class GAEvent implements Parcelable {
    public static final String INTENT_EXTRA_GA_EVENT = GAEvent.class.getName() + ".IntentExtraGAEvent";

    private final String mCategory;
    private final String mEvent;
    private final String mLabel;

    public GAEvent(String category, String event, String label) {
        mCategory = category;
        mEvent = event;
        mLabel = label;
    }

    protected GAEvent(Parcel in) {
        mCategory = in.readString();
        mEvent = in.readString();
        mLabel = in.readString();
    }

    public String getCategory() {
        return mCategory;
    }

    public String getEvent() {
        return mEvent;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor. Swapping two writes would swap those fields
        // when read back.
        dest.writeString(mCategory);
        dest.writeString(mEvent);
        dest.writeString(mLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GAEvent> CREATOR = new Creator<GAEvent>() {
        @Override
        public GAEvent createFromParcel(Parcel in) {
            return new GAEvent(in);
        }

        @Override
        public GAEvent[] newArray(int size) {
            return new GAEvent[size];
        }
    };
}
