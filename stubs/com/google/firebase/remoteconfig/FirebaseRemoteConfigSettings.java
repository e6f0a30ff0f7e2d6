// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): only the API that this tree calls.
package com.google.firebase.remoteconfig;

/**
 * Stand-in for the SDK's settings (see {@link FirebaseRemoteConfig}); kept only so callers can
 * read back what they set.
 */
public class FirebaseRemoteConfigSettings {
    private final boolean mDeveloperModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        mDeveloperModeEnabled = builder.mDeveloperModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return mDeveloperModeEnabled;
    }

    public static class Builder {
        private boolean mDeveloperModeEnabled = false;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            mDeveloperModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
