package com.galvedex.android.ui.base.util;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that wraps each non-null value in a {@link LiveEvent}.
 */
public class LiveDataEvent<T> extends MutableLiveData<LiveEvent<? extends T>> {

    private T event;

    /**
     * Null values are dropped and leave the previous event in place, so observers never receive a
     * null-wrapped event.
     */
    public final void setEvent(T value) {
        if (value != null) {
            // Kept only as the last value set; nothing in this class reads it back.
            this.event = value;
            setValue(new LiveEvent<>(value));
        }
    }
}
