/*
 * Holds the outcome of a Google offline token call: the server code and message, plus a
 * state-validity flag that the caller passes in rather than one parsed here.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.webservices.ZillowError;

public class GoogleOfflineTokenResultsProtoBufParser {
    public static class GoogleOfflineTokenResult extends ZillowError{
        private boolean mValidState;

        public GoogleOfflineTokenResult(int error, String errorText, boolean validState) {
            super(errorText, error, false, null);
            mValidState = validState;
        }

        public boolean isStateValid() {
            return mValidState;
        }
    }
}
