/*
 * Asks the server to send a password-reset message for one email address, with a single POST whose
 * only form field is that email. The listener gets onResetPasswordStart when the request joins a
 * queue, then either success or failure. convertResponse throws a ServerException for any non-zero
 * error code in the parsed body, so a returned result always means the server accepted the
 * request.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.ForgotPasswordParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class ResetPasswordVolleyRequest extends
        ZillowVolleyRequest<ZillowError> {
    /**
     * Asserted non-empty in the constructor and passed back in every callback.
     */
    private final String mEmail;
    private final ResetPasswordListener mListener;
    private Map<String, String> mPostParams = null;

    public interface ResetPasswordListener {
        void onResetPasswordStart(String email);

        void onResetPasswordSuccess(String email);

        void onResetPasswordFailure(String email, int errCode, String errMessage);
    }

    public ResetPasswordVolleyRequest(String email, ResetPasswordListener listener) {

        super(Method.POST, createUrl(
                ZillowWebServiceClient.getSecureApiHostDomain(), ZillowWebServiceClient.getGlobalParams()), null);

        // The URL has already been built by the super call before this check runs.
        ZAssert.assertTrue(!StringUtil.isEmpty(email));
        mEmail = email;
        mListener = listener;

        mPostParams = new HashMap<String, String>();
        mPostParams.put("email", mEmail);

        mRequestName = "ResetPassword";
    }

    @Override
    protected void deliverResponse(ZillowError response) {

        if (mListener != null) {
            mListener.onResetPasswordSuccess(mEmail);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // The listener receives the code and message of the ServerException derived from the
        // Volley error.
        if (mListener != null) {
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onResetPasswordFailure(mEmail, se.getErrorCode(), se.getMessage());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {

        if (mListener != null) {
            mListener.onResetPasswordStart(mEmail);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    @Override
    protected ZillowError convertResponse(NetworkResponse response) throws
            ServerException, Exception {


        try {
            ByteArrayInputStream bais = null;
            bais = new ByteArrayInputStream(response.data);

            ZillowError result = ForgotPasswordParser.parseForgotPassword(bais);

            // A well-formed body can still carry a server-side error; throwing here moves it onto
            // the error path.
            if (result.getErrorCode() != 0) {
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

            return result;
        } catch (ResponseParsingException rpe) {
            // Parse failures become code -1.
            throw new ServerException(-1, rpe);
        }
    }

    /**
     * Static and package-visible, it builds the URL from any given host and global parameters
     * without an instance; on a format error it logs and returns null.
     */
    static String createUrl(String apiHostDomain, String globalParams) {
        String resetPasswordUrl = null;

        try {
            resetPasswordUrl = String.format("%s/web-services/ForgotPassword?%s",
                    apiHostDomain,
                    globalParams);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for ForgotPassword!");
        }

        return resetPasswordUrl;
    }

}
