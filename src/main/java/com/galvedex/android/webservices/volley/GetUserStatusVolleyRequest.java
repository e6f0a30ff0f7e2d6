/*
 * Posts an email address to the GetUserStatus web service and parses the protobuf reply into a
 * UserStatusResult. The URL carries the secure API host, the zws-id and the locale, and the
 * trimmed email goes in the POST form body. The listener's start callback fires when the request
 * is added to a queue. Its end callback fires later, with the parsed result on success or with a
 * result built from the Volley error on failure.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser;
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser.UserStatusResult;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetUserStatusVolleyRequest extends ZillowVolleyRequest<UserStatusResult> {

    public interface GetUserStatusListener {
        void onGetUserStatusVolleyRequestStart(GetUserStatusVolleyRequest request);
        void onGetUserStatusVolleyRequestEnd(GetUserStatusVolleyRequest request, UserStatusResult res);
    }

    private Map<String, String> mPostParams = null;

    private GetUserStatusListener mGetUserStatusListener;

    // Request data to track email
    private String mEmail;

    public GetUserStatusVolleyRequest(final String email,
                                      final Locale locale,
                                      GetUserStatusListener getUserStatusListener) {

        // produceUrl is static because it runs inside the super(...) call, before any instance
        // field exists. No Volley listener is passed because deliverResponse is overridden to
        // report to mGetUserStatusListener instead.
        super(Request.Method.POST, produceUrl(locale), null);

        // The email must be non-null, since packageParams calls trim() on it and a null value
        // would throw NullPointerException here.
        packageParams(email);

        setTag("get_user_status_request_tag");

        mGetUserStatusListener = getUserStatusListener;

        // Stores the untrimmed email, so getUserEmail can differ from the posted form value by
        // leading or trailing whitespace.
        mEmail = email;

        mRequestName = "GetUserStatus";

    }

    private static String produceUrl(final Locale locale) {

        final String secureApiHostDomain = ZillowWebServiceClient
                .getSecureApiHostDomain();

        // The locale is inserted through Locale.toString, so Locale.US appears as en_US.
        String url = String.format(
                "%s/web-services/GetUserStatus?zws-id=%s&locale=%s",
                secureApiHostDomain,
                ZillowWebServiceClient.getZwsid(),
                locale);

        return url;
    }

    private void packageParams(String email) {

        mPostParams = new HashMap<String, String>();
        mPostParams.put("email", email.trim());

    }

    public String getUserEmail() {
        return mEmail;
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base error handling runs before the listener is told of the failure.
        super.deliverError(error);

        // Pass error back in userstatus result
        UserStatusResult res = new UserStatusResult(
                1,
                error.getMessage(),
                0,
                null,
                false);
        // Routing the error through deliverResponse makes failures arrive on the same
        // onGetUserStatusVolleyRequestEnd callback as successes, so the listener must inspect the
        // result to tell them apart.
        deliverResponse(res);
    }

    @Override
    protected void deliverResponse(final UserStatusResult res) {

        if (mGetUserStatusListener != null) {
            mGetUserStatusListener.onGetUserStatusVolleyRequestEnd(this, res);
        }

    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley calls setRequestQueue when the request is added to a queue, so this start
        // callback runs synchronously on the thread that enqueues it.
        if (mGetUserStatusListener != null) {
            mGetUserStatusListener
                    .onGetUserStatusVolleyRequestStart(GetUserStatusVolleyRequest.this);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected UserStatusResult convertResponse(final NetworkResponse response) {
        UserStatusResult result = null;

        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);

            // Any exception from the parser propagates out of convertResponse, and the finally
            // block still closes the stream.
            result = UserStatusResultProtoBufParser.parseUserStatusResult(bais);

        } finally {
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map as the POST body.
        return mPostParams;
    }

}
