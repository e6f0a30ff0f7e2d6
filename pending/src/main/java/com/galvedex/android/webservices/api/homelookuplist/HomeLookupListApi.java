package com.galvedex.android.webservices.api.homelookuplist;

import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;

public interface HomeLookupListApi {
    /**
     * Static handle to the companion singleton, so Java callers can reach the version getter.
     */
    public static final Companion Companion_2 = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Fixed at compile time and exposed only through the getter below.
         */
        private static final int HOME_LOOKUP_LIST_VERSION = 27;

        public final int getHOME_LOOKUP_LIST_VERSION() {
            return HOME_LOOKUP_LIST_VERSION;
        }

        /**
         * Private, so INSTANCE stays the only Companion.
         */
        private Companion() {
        }
    }

    ICancellableApi callHomeLookup(HomeLookupApi.HomeLookupApiInput homeLookupApiInput, HomeLookupApi.IHomeLookupApiCallback iHomeLookupApiCallback);
}
