/*
 * Sends a contact-lender form as a JSON POST and reports the outcome to one listener. The static
 * start method fills ContactLenderParameters from the caller's form fields plus the partner id and
 * a stored install id, builds the request and adds it to the shared Volley queue. The constructor
 * fires onContactLenderRequestStart right away, so that callback runs before the request is
 * queued. Each later delivery calls onContactLenderRequestEnd. On success, deliverResponse passes
 * the parsed output with a null error code. On failure, deliverError passes a null output with a
 * code taken from deliverErrorHelper, or UnexpectedError when that helper returns null.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactLenderSubmitVolleyRequest extends ZMMVolleyRequest<ContactLenderSubmitVolleyRequest.ContactLenderOutput> {
    /**
     * createUrl substitutes the secure server host for the single %s, so a host h yields
     * h/contactLender.
     */
    public static final String ZILLOW_MAX_CONTACT_LENDER_URL_FORMAT = "%s/contactLender";

    /**
     * Request body filled by start. partnerId and userSessionId come from app state, not from the
     * caller's arguments.
     */
    public static class ContactLenderParameters {
        public String partnerId;
        public String userSessionId;
        public String quoteId;
        public String lenderId;
        public String firstName;
        public String lastName;
        public String emailAddress;
        public String phoneNumber;
        public String message;
    }

    /**
     * May be null. Every callback site checks it first, so with no listener the request still runs
     * but nothing is reported.
     */
    private ContactLenderSubmitListener mListener;
    protected ContactLenderOutputAndError mResult;

    public interface ContactLenderSubmitListener {
        void onContactLenderRequestStart();

        void onContactLenderRequestEnd(ContactLenderOutputAndError result);
    }

    /**
     * createUrl and createPostBody are static because they are evaluated as arguments to super,
     * before any instance state exists.
     */
    public ContactLenderSubmitVolleyRequest(ContactLenderSubmitListener listener, ContactLenderParameters postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        // Runs synchronously on the constructing thread. Through start, this happens before the
        // request reaches the queue.
        if (mListener != null) {
            mListener.onContactLenderRequestStart();
        }
        mRequestName = "ContactLender";
    }

    /**
     * Serializes the parameters with ZMMWebServiceClient.toJson and reparses the text into a
     * JSONObject. A JSONException is printed and null is returned.
     */
    private static final JSONObject createPostBody(ContactLenderParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(ContactLenderOutput response) {
        if (mListener != null) {
            mListener.onContactLenderRequestEnd(new ContactLenderOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base handling runs first. Then an analytics failure is recorded and a breadcrumb
        // logs the error message, or the text null when error is null.
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("contactLender");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - contactLender " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            // deliverErrorHelper is called only when a listener exists. A null result maps to
            // UnexpectedError; otherwise the error inside its failure data is forwarded.
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);
            mListener.onContactLenderRequestEnd(new ContactLenderOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected ContactLenderOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Decodes the body with the charset named in the response headers.
        // HttpHeaderParser.parseCharset falls back to ISO-8859-1 when none is given.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // Malformed JSON throws JSONException here. The object's text is then handed to fromJson
        // to build ContactLenderOutput.
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        ZMMWebServiceClient$RequestResult<ContactLenderOutput> result = new ZMMWebServiceClient$RequestResult<ContactLenderOutput>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), ContactLenderOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from contactLender(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from contactLender  ");
        }
        return result.getSuccessData();
    }

    /**
     * Callers pass only the form fields and ids. userSessionId is null when the install id
     * preference has never been stored.
     */
    public static void start(ContactLenderSubmitListener listener, String firstName, String lastName,
                             String emailAddress, String phoneNumber, String message, String quoteId, String lenderId) {
        ContactLenderParameters temp = new ContactLenderParameters();
        temp.firstName = firstName;
        temp.lastName = lastName;
        temp.emailAddress = emailAddress;
        temp.phoneNumber = phoneNumber;
        temp.message = message;
        temp.lenderId = lenderId;
        temp.quoteId = quoteId;
        temp.partnerId = ZMMWebServiceClient.getPartnerId();
        temp.userSessionId = PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null);
        ContactLenderSubmitVolleyRequest task = new ContactLenderSubmitVolleyRequest(listener, temp);
        // Returns immediately after queuing. Results arrive later through the listener's end
        // callback.
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Parsed body of a successful reply, carrying the server's error and message strings.
     */
    public static class ContactLenderOutput {
        public String error;
        public String message;

        public ContactLenderOutput(String error, String message) {
            this.error = error;
            this.message = message;
        }
    }

    /**
     * This class sets only one side at a time: result with a null errorCode on success, or
     * errorCode with a null result on failure.
     */
    public static class ContactLenderOutputAndError {
        public ContactLenderOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public ContactLenderOutputAndError(ContactLenderOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }

    private static final String createUrl() {
        return String.format(ZILLOW_MAX_CONTACT_LENDER_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
