/*
 * Fetches the signed-in user's email address and display name from the GetUserInfo web service,
 * adding an optional rtoken query parameter. The protobuf result's numeric code is mapped through
 * GetCurrentUserAPIResponseCode. Only SUCCESS yields a UserInfo; any other code, or a null network
 * response, is thrown as a ServerException. On the error path the code is read back out of that
 * exception and mapped again, so the failure callback receives the enum together with the Volley
 * error's message.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetCurrentUserInfoParser;
import com.galvedex.mobile.webservices.GetUserInfoResult;

import java.io.ByteArrayInputStream;

public class GetCurrentUserInfoVolleyRequest extends ZillowVolleyRequest<UserInfo> {

    /**
     * This interface provides the request listener contract expected by
     * {@link GetCurrentUserInfoVolleyRequest}.
     */
    public interface GetCurrentUserInfoRequestListener {
        /**
         * Callback that is invoked when emailToken represents a valid user, and we have successfully
         * obtained the current user from the backend.
         *
         * @param userInfo {@link UserInfo} for the logged in user
         */
        void onGetCurrentUserRequestSuccess(UserInfo userInfo);

        /**
         * Callback that is invoked when an error occurs in the get.
         *
         * @param responseCode {@link GetCurrentUserAPIResponseCode} giving the reason for failure
         * @param message API response message in case of failure
         */
        void onGetCurrentUserRequestFailure(GetCurrentUserAPIResponseCode responseCode, String message);
    }

    /**
     * Each constant carries its numeric code. getByServerCode is the reverse mapping, and it also
     * folds in codes that have no constant of their own.
     */
    public enum GetCurrentUserAPIResponseCode {
        // *IMPORTANT* if you add/deprecate values here, be sure to update the switch statement in {@link #getByServerCode(int)}

        SUCCESS(0),
        GENERIC_SERVER_ERROR(5101),
        INSECURE_CALL(5102),
        INVALID_LOGIN(5103),
        TIMEOUT(-3),
        RESPONSE_PARSE_ERROR(-1),
        GENERIC_CLIENT_ERROR(-2);

        private int serverCode;

        GetCurrentUserAPIResponseCode(int serverCode) {
            this.serverCode = serverCode;
        }

        /**
         * -4 maps to RESPONSE_PARSE_ERROR and -5 to GENERIC_CLIENT_ERROR, although neither has its
         * own constant. Any other unlisted code, e.g. 9999, also becomes GENERIC_CLIENT_ERROR, so
         * this never returns null.
         */
        public static GetCurrentUserAPIResponseCode getByServerCode(int serverCode) {
            GetCurrentUserAPIResponseCode responseCode;

            switch(serverCode) {
                case 0:
                    responseCode = SUCCESS;
                    break;
                case 5101:
                    responseCode = GENERIC_SERVER_ERROR;
                    break;
                case 5102:
                    responseCode = INSECURE_CALL;
                    break;
                case 5103:
                    responseCode = INVALID_LOGIN;
                    break;
                case -3:
                    responseCode = TIMEOUT;
                    break;
                case -1:
                    //fall-through
                case -4:
                    responseCode = RESPONSE_PARSE_ERROR;
                    break;
                case -5:
                    //fall-through
                case -2:
                    responseCode = GENERIC_CLIENT_ERROR;
                    break;
                default:
                    responseCode = GENERIC_CLIENT_ERROR;
            }

            return responseCode;
        }
    }

    /**
     * Never cleared after delivery; if null, outcomes are silently dropped.
     */
    private GetCurrentUserInfoRequestListener mListener;
    /**
     * Each request gets its own parser instance.
     */
    private GetCurrentUserInfoParser mParser;

    public GetCurrentUserInfoVolleyRequest(GetCurrentUserInfoRequestListener listener, String token) {
        // The URL, token included, is fixed at construction.
        super(Request.Method.GET, createUrl(token), null);
        mListener = listener;
        mParser = new GetCurrentUserInfoParser();
    }

    @Override
    protected UserInfo convertResponse(NetworkResponse networkResponse) throws ServerException, Exception {
        // A null response fails with GENERIC_CLIENT_ERROR's code, -2, and deliverError maps that
        // number back to GENERIC_CLIENT_ERROR.
        if (networkResponse == null) {
            throw new ServerException(GetCurrentUserAPIResponseCode.GENERIC_CLIENT_ERROR.serverCode, "Null response received");
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(networkResponse.data);
        GetUserInfoResult.Result result = mParser.parseResponse(bais);
        // Because getByServerCode always returns a constant, the switch below always has a value.
        // For example, code 5103 becomes INVALID_LOGIN and falls to the throwing branch.
        GetCurrentUserAPIResponseCode responseCode = GetCurrentUserAPIResponseCode.getByServerCode(result.getResponseCode());
        ZLog.debug("GetCurrentUserAPIResponseCode: " + responseCode.name() + ", response message: " + result.getResponseMessage());
        switch(responseCode) {
            case SUCCESS:
                GetUserInfoResult.UserInfo protobufUserInfo = result.getUserInfo();
                UserInfo userInfo = new UserInfo(protobufUserInfo.getEmailAddress(), protobufUserInfo.getDisplayName());

                return userInfo;

            default:
                // The raw numeric code goes into the exception rather than the enum, so
                // deliverError can map the same number again; a thrown 5103 reaches the listener
                // as INVALID_LOGIN.
                throw new ServerException(result.getResponseCode(), result.getResponseMessage());
        }
    }

    @Override
    protected void deliverResponse(UserInfo response) {
        if (mListener != null) {
            mListener.onGetCurrentUserRequestSuccess(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base handling runs before the listener is told.
        super.deliverError(error);
        if (mListener != null) {
            ServerException se = getServerExceptionFromVolleyError(error);
            // The message passed on is the Volley error's own message, not the server's response
            // message logged in convertResponse.
            mListener.onGetCurrentUserRequestFailure(GetCurrentUserAPIResponseCode.getByServerCode(se.getErrorCode()), error.getMessage());
        }
    }

    public static String createUrl(String token) {
        StringBuilder sb = new StringBuilder(ZillowWebServiceClient.getSecureApiHostDomain());
        sb.append("/web-services/GetUserInfo")
                .append("?")
                .append(ZillowWebServiceClient.getGlobalParams());
        // When StringUtil.isEmpty reports the token as empty, rtoken is left out, and the request
        // carries only the global parameters.
        if (!StringUtil.isEmpty(token)) {
            sb.append("&rtoken=")
                    .append(token);
        }
        return sb.toString();

    }
}
