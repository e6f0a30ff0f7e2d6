/*
 * POSTs a reset token and a proposed password as form parameters to the secure ChangePassword
 * endpoint. Success and failure are both reported through onChangePasswordEnd with a ZillowError.
 * On success the body is parsed by the sign-in parser and wrapped with its response message and
 * code. On a Volley error, a ZillowError with code 1 is built from the error and routed through
 * deliverResponse. The listener is called without a null check, so one must be supplied.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SignInParser;
import com.galvedex.android.webservices.auth.SignInRegisterResult;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Change the password to an authenticated user account given a reset password token.
 * 
 */
public class ChangePasswordVolleyRequest extends ZillowVolleyRequest<ZillowError> {
    /**
     * Filled once by packageParams in the constructor and returned by getParams as the POST form
     * body.
     */
    private Map<String, String> mPostParams = null;

    protected ChangePasswordListener mListener;
    
    public interface ChangePasswordListener {
        public void onChangePasswordStart(ChangePasswordVolleyRequest request);
        public void onChangePasswordEnd(ChangePasswordVolleyRequest request, ZillowError result);
    }
    
    /**
     * Constructor.
     * 
     * @param token The reset password token.
     * @param password Proposed password.
     * @param listener The request listener.
     */
    public ChangePasswordVolleyRequest(String token,
                                    String password,
                                    ChangePasswordListener listener) {
        super(Method.POST, produceUrl(), null);

        // A fixed tag lets callers cancel pending change-password requests with
        // RequestQueue.cancelAll.
        setTag("change_password_request_tag");
        packageParams(token, password);
        mListener  = listener;
        mRequestName = "ChangePassword";
    }
    
    @Override
    protected ZillowError convertResponse(NetworkResponse response) {
        ZillowError result = null;
        
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);
            SignInRegisterResult signIn = SignInParser.parseSignIn(bais);
            // If parsing yields null, the listener receives a null result rather than an error.
            result = signIn == null ? null : new ZillowError(signIn.getResponseMessage(), signIn.getResponseCode(), false, signIn);
        }
        finally {
            StreamUtil.closeQuietly(bais);
        }
        
        return result;
    }
    
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // The start callback fires when the request is attached to a queue, before the superclass
        // does its work.
        mListener.onChangePasswordStart(this);
        
        return super.setRequestQueue(requestQueue);
    }
    
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        
        // Every network failure maps to code 1, and the VolleyError itself is kept as the result's
        // data.
        ZillowError result = new ZillowError(error.getMessage(), 1, false, error);
        
        // Failure reuses the success delivery path, so the listener always gets exactly one end
        // callback for this request.
        deliverResponse(result);
    }

    @Override
    protected void deliverResponse(ZillowError response) {
        mListener.onChangePasswordEnd(this, response);
    }
    
    /**
     * Get POST parameter list
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }
    
    public static String produceUrl() {
        // This stays null and is returned as null if the format call throws.
        String url = null;
        
        /**
         * Change password API is over HTTPS, using secure domain.
         */
        try {
            url = String.format("%s/web-services/ChangePassword?%s&v=%s",
                                ZillowWebServiceClient.getSecureApiHostDomain(),
                                ZillowWebServiceClient.getGlobalParams(),
                                "0");
        }
        catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SignIn API!");
        }
        
        return url;
        
    }
    
    private void packageParams(String token, String password) {
        mPostParams = new HashMap<String, String>();
        // "pwd" and "token" are the form field names the endpoint receives.
        mPostParams.put("pwd", password);
        mPostParams.put("token", token);
    }
}
