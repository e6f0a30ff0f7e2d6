/*
 * Maps each external service id to a release key and a debug key, and returns one of them
 * according to a debug flag fixed when the manager is created. The keys are mutable fields on enum
 * constants, and each constant exists once per process, so setApiKey changes what every
 * ApiKeyManager returns.
 */
package com.galvedex.android.ui.base.util;

@Deprecated
public class ApiKeyManager {

    public enum ApiId {
        GOOGLE_STREET_VIEW_IMAGE_API_KEY ("YOUR_GOOGLE_STREET_VIEW_API_KEY"),
        URBANAIRSHIP_DEVELOPMENT_KEY,
        URBANAIRSHIP_DEVELOPMENT_SECRET,
        URBANAIRSHIP_PRODUCTION_KEY,
        URBANAIRSHIP_PRODUCTION_SECRET,
        URBANAIRSHIP_GCMSENDER ("YOUR_GCM_SENDER_ID"),
        FACEBOOK_APP_ID ("YOUR_FACEBOOK_APP_ID"),
        FACEBOOK_TEST_APP_ID ("YOUR_FACEBOOK_TEST_APP_ID"),
        GOOGLE_NOW_CLIENT_ID ("YOUR_GOOGLE_CLIENT_ID"),
        GOOGLE_PLACES_API_KEY_ANDROID_SDK ("YOUR_GOOGLE_PLACES_RELEASE_API_KEY","YOUR_GOOGLE_PLACES_DEBUG_API_KEY"),
        GOOGLE_PLACES_API_KEY_HTTP ("YOUR_GOOGLE_PLACES_RELEASE_API_KEY","YOUR_GOOGLE_PLACES_DEBUG_API_KEY"),
        APPTENTIVE_APP_KEY,
        APPTENTIVE_APP_SIGNATURE,
        PERIMETER_X_APP_ID ("YOUR_PERIMETER_X_RELEASE_APP_ID", "YOUR_PERIMETER_X_DEBUG_APP_ID"),
        PERIMETER_X_ACCESS_TOKEN ("", "YOUR_PERIMETER_X_ACCESS_TOKEN"),
        ADJUST_APP_TOKEN,
        ADJUST_SECRET_IDS,
        RADAR_API_KEY ("YOUR_RADAR_LIVE_API_KEY", "YOUR_RADAR_TEST_API_KEY"),
        DATADOG_CLIENT_TOKEN,
        DATADOG_APPLICATION_ID,
        SPLITIO_API_KEY ("YOUR_SPLITIO_PROD_API_KEY", "YOUR_SPLITIO_QA_API_KEY");

        private String mReleaseApiKey;
        private String mDebugApiKey;

        /**
         * Without arguments, both slots hold an instruction text, which is what getKey returns
         * until setApiKey is called.
         */
        ApiId() {
            this.mReleaseApiKey = "INVALID RELEASE API KEY - Please call ApiKeyManager.ApiId.setApiKey() to initialize the key!";
            this.mDebugApiKey = "INVALID DEBUG API KEY - Please call ApiKeyManager.ApiId.setApiKey() to initialize the key!";
        }

        /**
         * One value fills both slots, so debug and release lookups return the same key.
         */
        ApiId(String releaseApiKey) {
            this.mReleaseApiKey = releaseApiKey;
            this.mDebugApiKey = releaseApiKey;
        }

        ApiId(String releaseApiKey, String debugApiKey) {
            this.mReleaseApiKey = releaseApiKey;
            this.mDebugApiKey = debugApiKey;
        }

        public String getApiKey(boolean isDebugMode) {
            // true selects the debug slot and false selects the release slot.
            return isDebugMode ? mDebugApiKey : mReleaseApiKey;
        }

        /**
         * Overwrites both slots with one value, discarding any separate debug key.
         */
        public void setApiKey(String apiKey) {
            this.mReleaseApiKey = apiKey;
            this.mDebugApiKey = apiKey;
        }

        public void setApiKey(String releaseApiKey, String debugApiKey) {
            this.mReleaseApiKey = releaseApiKey;
            this.mDebugApiKey = debugApiKey;
        }

    }

    private boolean mDebug;

    public ApiKeyManager(boolean debug) {
        mDebug = debug;
    }

    /**
     * Uses the debug flag given to the constructor. The two-argument overload lets a caller pick
     * the other slot for a single lookup.
     */
    public String getKey(ApiId keyId) {
        return getKey(keyId, mDebug);
    }

    public String getKey(ApiId keyId, boolean debug) {
        return keyId.getApiKey(debug);
    }

    public boolean isDebug() {
        return mDebug;
    }
}
