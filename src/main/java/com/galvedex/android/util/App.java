package com.galvedex.android.util;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own. The Application
 * assigns {@link #application} as it starts, before any of that code runs.
 */
public class App {
    public static Application application;

    public static Application getApplication() {
        return application;
    }
}
