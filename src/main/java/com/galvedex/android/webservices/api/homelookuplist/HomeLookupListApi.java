/*
 * Declares the home lookup list call, which reuses HomeLookupApi's input and callback types and
 * returns a cancellable handle. Its error enum mixes negative client-side codes with the
 * HTTP-style codes 400 and 500. A protocol version constant is exposed both as an interface field
 * and through the getter on a companion singleton, and both read the same private static value.
 */
package com.galvedex.android.webservices.api.homelookuplist;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.IGetError;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

public interface HomeLookupListApi {
    /**
     * Refers to the same singleton as Companion.INSTANCE; the private constructor leaves that
     * instance as the only one.
     */
    public static final Companion Companion_2 = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final int HOME_LOOKUP_LIST_VERSION = 27;

        public final int getHOME_LOOKUP_LIST_VERSION() {
            return HOME_LOOKUP_LIST_VERSION;
        }

        private Companion() {
        }
    }

    /**
     * Protocol version sent with every HomeLookupList request; the same value the companion's
     * getter returns.
     */
    int HOME_LOOKUP_LIST_VERSION = Companion.HOME_LOOKUP_LIST_VERSION;

    enum HomeLookupListApiError implements IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500);

        private final int mErrorCode;

        HomeLookupListApiError(int errorCode) {
            mErrorCode = errorCode;
        }

        @Override
        public int getErrorCode() {
            return mErrorCode;
        }

        /**
         * Codes not listed here are logged and mapped to SERVER_ERROR, so callers never get null.
         */
        public static HomeLookupListApiError getErrorByCode(int errorCode) {
            // Linear scan over all five constants. The first one whose code equals the argument
            // wins; for example, 400 gives BAD_REQUEST.
            for (HomeLookupListApiError err : values()) {
                if (errorCode == err.getErrorCode()) {
                    return err;
                }
            }
            ZLog.error("Invalid/untracked error code: " + errorCode);
            return SERVER_ERROR;
        }
    }

    /**
     * The returned handle lets the caller cancel the request; the outcome arrives through the
     * HomeLookupApi callback.
     */
    ICancellableApi callHomeLookup(HomeLookupApi.HomeLookupApiInput homeLookupApiInput, HomeLookupApi.IHomeLookupApiCallback iHomeLookupApiCallback);
}
