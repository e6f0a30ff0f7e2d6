/*
 * Registers a new account with one POST, either with an email and password or, for FACEBOOK and
 * GOOGLE, with an external token and auth id. The auth type chooses the endpoint in produceUrl,
 * the form fields in packageParams and the parser in convertResponse, so all three switches must
 * stay in step when a type is added. The listener hears onRegisterUserStart when the request is
 * attached to a queue and one onRegisterUserEnd for either outcome, because deliverError wraps a
 * failure in a SignInRegisterResult and routes it through deliverResponse.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.AuthType;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.ExternalAuthResultParser;
import com.galvedex.android.webservices.parser.RegisterUserParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class RegisterUserVolleyRequest
    extends ZillowVolleyRequest<SignInRegisterResult>
{

    /**
     * Built once in the constructor and returned as-is by getParams as the form body.
     */
    private Map<String, String> mPostParams = null;
    /**
     * Used without null checks in setRequestQueue and deliverResponse, so a listener must always
     * be supplied.
     */
    protected RegisterUserListener mListener;
    private String mEmail;
    private String mPassword;
    /**
     * Kept so convertResponse can pick the parser that matches the endpoint chosen at
     * construction.
     */
    private AuthType mAuthType;

    public RegisterUserVolleyRequest(AuthType authType,
            String token,
            String authID,
            String email,
            String password,
            String screenName,
            boolean subscribe,
            boolean remember,
            String pushParamString,
            boolean emailOptOut,
            boolean freePassAccount,
            String registrationReason,
            RegisterUserListener listener,
            SyncSavedSearchesType syncSavedSearches) {
        // The push parameter string goes only into the URL; every other argument becomes a form
        // field.
        super(Method.POST, produceUrl(authType, pushParamString), null);

        // A fixed tag shared by every instance lets a caller cancel all pending registrations at
        // once with the queue's cancelAll(tag).
        setTag("register_user_request_tag");

        packageParams(authType, token, authID, email, password,
                screenName, subscribe, remember, emailOptOut, freePassAccount, registrationReason, syncSavedSearches);

        mListener = listener;
        mRequestName = "RegisterUser";
    }

    private void packageParams(AuthType authType,
            String token,
            String authID,
            String email,
            String password,
            String screenName,
            boolean subscribe,
            boolean remember,
            boolean emailOptOut,
            boolean freePassAccount,
            String registrationReason,
            SyncSavedSearchesType syncSavedSearches) {

        mAuthType = authType;
        mEmail = email;
        mPassword = password;

        mPostParams = new HashMap<String, String>();

        // The email/password branch trims the email it sends but keeps the untrimmed value in
        // mEmail, so getEmail may differ from what the server received. External types send the
        // type's string form with the token and auth id. An unrecognised type only logs and still
        // sends the common fields below.
        switch (authType) {
            case ZILLOW:
                mPostParams.put("email", email.trim());
                mPostParams.put("pwd", password);
                mPostParams.put("freepass", Boolean.toString(freePassAccount));
                break;
            case FACEBOOK:
            case GOOGLE:
                mPostParams.put("authtype", authType.toString());
                mPostParams.put("token", token);
                mPostParams.put("authid", authID);
                break;
            default:
                ZLog.error("Invalid registration type " + authType);
                break;
        }

        // These are sent for every auth type, with booleans as "true" or "false".
        mPostParams.put("screen", screenName);
        mPostParams.put("subscribe", Boolean.toString(subscribe));
        mPostParams.put("remember", Boolean.toString(remember));
        mPostParams.put("emailOptOut", Boolean.toString(emailOptOut));
        mPostParams.put("reason", registrationReason);
        mPostParams.put("syncSavedSearch", syncSavedSearches.toString());
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        mListener.onRegisterUserStart(this);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected SignInRegisterResult convertResponse(NetworkResponse response) {
        ByteArrayInputStream bais = null;
        SignInRegisterResult result = null;
        try {
            bais = new ByteArrayInputStream(response.data);

            // Each auth type has its own response format, matching the endpoint produceUrl chose;
            // an unrecognised type leaves result null.
            switch (mAuthType) {
                case ZILLOW:
                    result = RegisterUserParser.parseRegisterUser(bais);
                    break;
                case FACEBOOK:
                case GOOGLE:
                    result = ExternalAuthResultParser.parseRegisterUserResult(bais);
                    break;
                default:
                    ZLog.error("Invalid registration type " + mAuthType.toString());
                    break;
            }
        } finally {
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    public void deliverError(VolleyError error) {

        super.deliverError(error);

        // Turns the transport error into an ordinary result carrying its message and the fixed
        // value 1, so the listener handles both outcomes in one callback.
        SignInRegisterResult result = new SignInRegisterResult(error.getMessage(), 1, null, false);
        deliverResponse(result);
    }

    @Override
    protected void deliverResponse(SignInRegisterResult response) {
        mListener.onRegisterUserEnd(this, response);
    }

    /**
     * Email/password registration goes to RegisterUser and the external types to
     * ExternalAuthRegisterUser, both at v=10. A format error returns null at once, skipping the
     * push string.
     */
    private static String produceUrl(AuthType authType, String pushParamString) {
        String url = null;

        switch (authType) {
            case ZILLOW:
                try {
                    url = String.format("%s/web-services/RegisterUser?%s&v=%s",
                            ZillowWebServiceClient.getSecureApiHostDomain(),
                            ZillowWebServiceClient.getGlobalParams(),
                            "10");
                } catch (IllegalFormatException e) {
                    ZLog.error("Illegal string format creating URL for RegisterUser!");
                    return null;
                }
                break;
            case FACEBOOK:
            case GOOGLE:
                try {
                    url = String.format("%s/web-services/ExternalAuthRegisterUser?%s&v=%s",
                            ZillowWebServiceClient.getSecureApiHostDomain(),
                            ZillowWebServiceClient.getGlobalParams(),
                            "10");
                } catch (IllegalFormatException e) {
                    ZLog.error("Illegal string format creating URL for ExternalAuthRegisterUser!");
                    return null;
                }
                break;
            default:
                ZLog.error("Invalid registration type " + authType);
                break;
        }


        // Appended with no separator, so the string must carry its own: "&push=abc" gives
        // ...&v=10&push=abc.
        if (!StringUtil.isEmpty(pushParamString)) {
            url += pushParamString;
        }

        return url;
    }


    public static interface RegisterUserListener {
        public void onRegisterUserStart(RegisterUserVolleyRequest request);
        public void onRegisterUserEnd(RegisterUserVolleyRequest request, SignInRegisterResult result);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError
    {
        return mPostParams;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public AuthType getRegistrationType() {
        return mAuthType;
    }
}
