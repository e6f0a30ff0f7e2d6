/*
 * Sends a POST that signs in with email and password, signs in through Google or Facebook tokens,
 * or signs out, and parses the reply into a SignInRegisterResult. The constructor picks the
 * endpoint URL from the auth type through produceUrl and fills the form parameters through
 * packageParams. convertResponse later picks a parser from the same stored type. The listener is
 * told when the request is queued and then gets exactly one end callback: the parsed result, or on
 * a Volley error a result built from the error message. Getters expose the type, email and
 * password so the listener can inspect the request it receives.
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
import com.galvedex.android.webservices.parser.SignInParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class SignInOutVolleyRequest extends ZillowVolleyRequest<SignInRegisterResult> {
    /**
     * Both callbacks receive the request itself, so the listener can call isLogin, isLogout or the
     * getters to decide how to handle the result.
     */
    public interface SignInOutListener {
        void onSignInOutStart(SignInOutVolleyRequest request);
        void onSignInOutEnd(SignInOutVolleyRequest request, SignInRegisterResult result);
    }

    private AuthType mAuthType;
    private String mEmail;
    private String mPassword;

    /**
     * Called without a null check in setRequestQueue and deliverResponse, so a listener is
     * required.
     */
    protected SignInOutListener mListener;
    /**
     * Built once in the constructor and returned as the POST form body by getParams.
     */
    private Map<String, String> mPostParams = null;

    public SignInOutVolleyRequest(AuthType authType,
                                  String email,
                                  String password,
                                  String token,
                                  String authId,
                                  boolean remember,
                                  String pushRegistrationParams,
                                  SignInOutListener listener,
                                  SyncSavedSearchesType syncSearchOption) {
        // The URL is computed from the auth type before the fields are set. produceUrl yields null
        // for a type it does not handle or for a format error.
        super(Request.Method.POST, produceUrl(authType, pushRegistrationParams), null);

        setTag("signin_request_tag");

        // Sets mAuthType as well as the form parameters, which convertResponse relies on to choose
        // a parser.
        packageParams(authType, email, password, token, authId, remember, syncSearchOption);
        mListener = listener;
        mRequestName = "SignInOut";
    }

    @Override
    protected SignInRegisterResult convertResponse(NetworkResponse response) {
        SignInRegisterResult result = null;
        ByteArrayInputStream inputStream = null;

        try {
            inputStream = new ByteArrayInputStream(response.data);

            // ZILLOW and LOGOUT replies share one parser and the two external providers share
            // another.
            switch (mAuthType) {
                case ZILLOW:
                case LOGOUT:
                    result =  SignInParser.parseSignIn(inputStream);
                    break;
                case FACEBOOK:
                case GOOGLE:
                    result =  ExternalAuthResultParser.parseSignInResult(inputStream);
                    break;
                default:
                    // Any other type is logged, and the method returns null.
                    ZLog.error("Invalid registration type " + mAuthType.toString());
                    break;
            }
        }
        finally {
            // The stream is closed whether parsing returns normally or throws.
            StreamUtil.closeQuietly(inputStream);
        }

        return result;

    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Runs when Volley adds the request to a queue, so the start callback precedes any network
        // work.
        mListener.onSignInOutStart(this);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // Turns the failure into a normal result carrying the error message and a status of 1. The
        // listener then sees errors through onSignInOutEnd rather than a separate failure
        // callback.
        SignInRegisterResult response = new SignInRegisterResult(error.getMessage(), 1, null, false);
        deliverResponse(response);
    }

    @Override
    protected void deliverResponse(SignInRegisterResult response) {
        mListener.onSignInOutEnd(this, response);
    }

    /**
     * Volley encodes this map as the POST form body.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    /**
     * Only the endpoint path differs by type: SignIn for ZILLOW, SignOut for LOGOUT, and
     * ExternalAuthSignIn for GOOGLE and FACEBOOK, all on the secure host. An empty or null
     * pushRegistrationParams adds nothing.
     */
    public static String produceUrl(AuthType authType, String pushRegistrationParams) {
        String url = null;

        switch (authType) {
            case ZILLOW:
                try {
                    url = String.format("%s/web-services/SignIn?%s&v=%s",
                            ZillowWebServiceClient.getSecureApiHostDomain(),
                            ZillowWebServiceClient.getGlobalParams(),
                            "10");

                    if (!StringUtil.isEmpty(pushRegistrationParams)) {
                        // Appended as-is with no separator, so any leading "&" must come from the
                        // caller.
                        url += pushRegistrationParams;
                    }
                }
                catch (IllegalFormatException e) {
                    ZLog.error("Illegal string format creating URL for SignIn API!");
                    return null;
                }
                break;
            case LOGOUT:
                try {
                    // This format ends with "&", so appended push parameters follow a trailing
                    // separator.
                    url = String.format("%s/web-services/SignOut?%s&v=%s&",
                            ZillowWebServiceClient.getSecureApiHostDomain(),
                            ZillowWebServiceClient.getGlobalParams(),
                            "10");

                    if (!StringUtil.isEmpty(pushRegistrationParams)) {
                        url += pushRegistrationParams;
                    }
                }
                catch (IllegalFormatException e) {
                    ZLog.error("Illegal string format creating URL for ExternalAuthRegisterUser API!");
                    return null;
                }
                break;
            case GOOGLE:
            case FACEBOOK:
                try {
                    url = String.format("%s/web-services/ExternalAuthSignIn?%s&v=%s",
                            ZillowWebServiceClient.getSecureApiHostDomain(),
                            ZillowWebServiceClient.getGlobalParams(),
                            "10");
                }
                catch (IllegalFormatException e) {
                    ZLog.error("Illegal string format creating URL for ExternalAuthRegisterUser API!");
                    return null;
                }

                if (!StringUtil.isEmpty(pushRegistrationParams)) {
                    url += pushRegistrationParams;
                }
                break;

            default:
                // An unhandled type leaves url null, which is returned.
                ZLog.error("Invalid registration type " + authType);
                break;
        }

        return url;
    }

    /**
     * Example: ZILLOW with remember=true gives email, pwd, remember="true" and syncSavedSearch.
     * LOGOUT sends only syncSavedSearch.
     */
    private void packageParams(AuthType authType, String email, String password,
            String token, String authId, boolean remember,
            SyncSavedSearchesType syncSearchOption) {
        mAuthType = authType;
        mEmail = email;
        mPassword = password;

        mPostParams = new HashMap<String, String>();

        switch (authType) {
            case ZILLOW:
                mPostParams.put("email", email);
                mPostParams.put("pwd", password);
                mPostParams.put("remember", Boolean.toString(remember));
                break;
            case LOGOUT:

                break;
            case GOOGLE:
            case FACEBOOK:
                // The provider is identified by the enum's toString() value, next to the token and
                // authid from that provider.
                mPostParams.put("authtype", authType.toString());
                mPostParams.put("token", token);
                mPostParams.put("authid", authId);
                mPostParams.put("remember",Boolean.toString(remember));
                break;
            default:
                ZLog.error("Invalid registration type " + authType);
                break;
        };

        // Added for every type, including LOGOUT and any unhandled type, so syncSearchOption must
        // be non-null.
        mPostParams.put("syncSavedSearch", syncSearchOption.toString());
    }

    /**
     * True for the three sign-in types, false for LOGOUT.
     */
    public boolean isLogin() {
        return mAuthType == AuthType.ZILLOW || mAuthType == AuthType.FACEBOOK || mAuthType == AuthType.GOOGLE;
    }

    public boolean isLogout() {
        return mAuthType == AuthType.LOGOUT;
    }

    public String getEmail() {return mEmail;}

    public String getPassword() {return mPassword;}

    public AuthType getSignInType() {
        return mAuthType;
    }
}
