package com.galvedex.android.ui.base.util;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */

public class LiveEvent<T> {

    private final T content;
    /**
     * Not synchronized, so one-shot delivery assumes reads on the main thread.
     */
    private boolean hasBeenHandled;

    public LiveEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T getContentIfNotHandled() {
        // The first caller takes the content and every later call gets null, so an event survives
        // a configuration change without being handled twice.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }
}
