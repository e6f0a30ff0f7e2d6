/*
 * Declares an address autocomplete contract. A single call takes a geo point and a text prefix and
 * returns a cancellable handle. The outcome reaches a callback typed with that input, a list of
 * strings and an error enum whose codes are all negative. The error enum can also turn a stored
 * code back into its constant.
 */
package com.galvedex.android.webservices.api.autocomplete;

import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IApiCallback;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.IGetError;

import java.util.ArrayList;

public interface AddressAutocompleteApi {
    ICancellableApi getAddressByPrefix(AddressAutocompleteInput addressAutocompleteInput, AddressAutocompleteApiCallback addressAutocompleteApiCallback);

    enum AddressAutocompleteApiError implements IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);
        
        private int mErrorCode;

        private AddressAutocompleteApiError(int errorCode) {
            mErrorCode = errorCode;
        }

        @Override
        public int getErrorCode() {
            return mErrorCode;
        }

        /**
         * Scans the three constants for a matching code. Any other code, such as 0 or 404, is
         * logged and becomes SERVER_ERROR, so the result is never null.
         */
        public static AddressAutocompleteApiError getErrorByCode(int errorCode) {
            for (AddressAutocompleteApiError error : values()) {
                if (errorCode == error.mErrorCode) {
                    return error;
                }
            }
            ZLog.error("Invalid/untracked error code: " + errorCode);
            return SERVER_ERROR;
        }
    }

    interface AddressAutocompleteApiCallback extends IApiCallback<AddressAutocompleteInput, ArrayList<String>, AddressAutocompleteApiError> {
    }

    /**
     * Immutable pair of request values; both fields are final and are set once in the constructor.
     */
    class AddressAutocompleteInput {
        public final ZGeoPoint geoPoint;
        public final String prefix;

        public AddressAutocompleteInput(ZGeoPoint geoPoint2, String prefix2) {
            geoPoint = geoPoint2;
            prefix = prefix2;
        }
    }
}
