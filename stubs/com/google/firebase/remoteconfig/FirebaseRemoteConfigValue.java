// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): only the API that this tree calls.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the SDK's value holder (see {@link FirebaseRemoteConfig}): a string with the
 * conversions the SDK offers.
 */
public class FirebaseRemoteConfigValue {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    private final String mValue;
    private final int mSource;

    FirebaseRemoteConfigValue(String value, int source) {
        mValue = value;
        mSource = source;
    }

    public String asString() {
        return mValue;
    }

    public boolean asBoolean() {
        return TRUE_VALUES.contains(mValue.trim().toLowerCase());
    }

    public int getSource() {
        return mSource;
    }
}
