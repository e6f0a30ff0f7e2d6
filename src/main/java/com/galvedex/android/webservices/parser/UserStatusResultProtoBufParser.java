package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.GetUserStatusResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the GetUserStatus web service's answer: what kind of account, if any, an email address
 * belongs to.
 */
public class UserStatusResultProtoBufParser {

    /**
     * Carries the code and message from ZillowError plus the account status of the email: 0 none
     * given, 1 password account, 2 free pass account, 3 external-auth account (its provider in
     * the external account type, 1 being Google), 4 no account.
     */
    public static class UserStatusResult extends ZillowError {

        private final int mUserStatus;
        private final Integer mExternalAccountType;
        private final boolean mIsCanadian;

        public UserStatusResult(int errorCode, String errorText, int userStatus,
                                Integer externalAccountType, boolean isCanadian) {
            super(errorText, errorCode, false, null);
            mUserStatus = userStatus;
            mExternalAccountType = externalAccountType;
            mIsCanadian = isCanadian;
        }

        public int getUserStatus() {
            return mUserStatus;
        }

        /**
         * Null when the reply names no external account provider.
         */
        public Integer getExternalAccountType() {
            return mExternalAccountType;
        }

        public boolean getIsCanadian() {
            return mIsCanadian;
        }
    }

    /**
     * Parse the http input stream for a GetUserStatus api. A reply with a nonzero code keeps that
     * code and message; a stream that can't be parsed comes back as response code -1 with no
     * status.
     */
    public static UserStatusResult parseUserStatusResult(InputStream responseStream) {
        UserStatusResult results;
        try {
            GetUserStatusResult.Result response = GetUserStatusResult.Result.parseFrom(responseStream);

            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing UserStatusResult response: code=" + response.getResponseCode() + ", message=" + response.getResponseMessage());
            }

            results = new UserStatusResult(
                    response.getResponseCode(),
                    response.getResponseMessage(),
                    response.getUserStatus(),
                    response.hasExternalAccountType() ? Integer.valueOf(response.getExternalAccountType()) : null,
                    response.getIsCanadian());
        } catch (IOException e) {
            ZLog.error("Error parsing UserStatusResult response: " + e.toString());
            results = new UserStatusResult(-1, "Error parsing GetUserStatus", 0, null, false);
        }
        return results;
    }
}
