/*
 * Wraps the Firebase Crashlytics client in one lazily created instance, so callers can log
 * messages, record exceptions and set custom keys. The private constructor fetches the client
 * once, and each method forwards to it. setString also splits long strings across several numbered
 * keys.
 */
package com.galvedex.android.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsManager {
    private static CrashlyticsManager instance;
    private FirebaseCrashlytics crashlytics;

    private CrashlyticsManager() {
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls. The null
     * check is not synchronized.
     */
    public static CrashlyticsManager getInstance() {
        if (instance == null) {
            instance = new CrashlyticsManager();
        }

        return instance;
    }

    public void log(String text) {
        crashlytics.log(text);
    }

    public void logException(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    public void setBool(String key, boolean value) {
        crashlytics.setCustomKey(key, value);
    }

    /**
     * Values shorter than 1024 characters are stored under the key unchanged. A null value throws
     * a NullPointerException on length().
     */
    public void setString(String key, String value) {
        if (value.length() < 1024) {
            crashlytics.setCustomKey(key, value);

            return;
        }

        // Long values are split into 1024-char parts stored under "key", "key p2", "key p3", ...
        int splitNumber = 1;

        // For 2500 characters, i becomes 1024, giving chars 0–1023 under "key". Then i becomes
        // 2048, giving chars 1024–2047 under "key p2". Then i becomes 3072, which passes the
        // length, so the tail from 2048 (452 chars) goes under "key p3". A value of exactly 1024
        // characters yields one part.
        for (int i = 0; i < value.length(); ) {
            String splitKey = splitNumber == 1 ? key : key + " p" + splitNumber;
            i += 1024;
            String splitValue;

            if (i > value.length()) {
                splitValue = value.substring(i - 1024);
            } else {
                splitValue = value.substring(i - 1024, i);
            }

            crashlytics.setCustomKey(splitKey, splitValue);
            splitNumber += 1;
        }
    }
}
