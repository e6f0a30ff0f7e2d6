/*
 * Builds and runs GET requests that turn saved-search push notifications on or off for a push ID
 * and channel. The public factories default the registration type to SAVED_SEARCH, build a reg or
 * dereg URL with private helpers, and then append a regType parameter. The request keeps the
 * action, IDs and registration type so that the listener's start and end callbacks can report them
 * unchanged. Start fires when the request joins a queue. End fires once with success true from
 * deliverResponse or false from deliverError. The response body counts as success only when its
 * parsed error code is zero.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest.SavedSearchRegistrationType;

import java.io.ByteArrayInputStream;

public class SavedSearchPushNotificationVolleyRequest extends ZillowVolleyRequest<Boolean> {
    /**
     * ENABLE goes with act=reg and DISABLE with act=dereg in the URL. The value is only echoed to
     * the listener.
     */
    public enum SavedSearchPushNotificationAction {
        ENABLE,
        DISABLE,
    }

    /**
     * Success and failure share one end callback, told apart by the success flag, and each
     * callback gets the same action, IDs and registration type.
     */
    public interface SavedSearchNotificationRequestListener {
        void onSavedSearchNotificationRequestStart(SavedSearchPushNotificationAction type, String pushId, String channelId, SavedSearchRegistrationType regType);
        void onSavedSearchNotificationRequestEnd(SavedSearchPushNotificationAction type, String pushId, String channelId, boolean success, SavedSearchRegistrationType regType);
    }

    private SavedSearchPushNotificationAction mAction;
    private SavedSearchNotificationRequestListener mListener;
    private String mPushId;
    private String mChannelId;
    /**
     * Supplied by the factory and appended to the URL as regType, so the value reported to the
     * listener matches what was sent.
     */
    private SavedSearchRegistrationType mSavedSearchRegistrationType;

    /**
     * Private, so every instance comes from a factory that has already appended regType to the
     * URL.
     */
    private SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction action,
                                                     String pushId,
                                                     String url,
                                                     String channelId,
                                                     SavedSearchNotificationRequestListener listener,
                                                     SavedSearchRegistrationType savedSearchRegistrationType) {
        super(Request.Method.GET, url, null);
        mAction = action;
        mListener = listener;
        mPushId = pushId;
        mChannelId = channelId;
        mSavedSearchRegistrationType = savedSearchRegistrationType;
        mRequestName = "SavedSearchPushNotification";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {
        ByteArrayInputStream result = null;
        try {
            result = new ByteArrayInputStream(response.data);
            ZillowError retval = SaveSearchNotificationProtoBufParser.parseSaveSearchSimpleResult(result);
            // A nonzero server error code is thrown as a ServerException with that code and text
            // instead of producing a result.
            if (retval.getErrorCode() != 0)
                throw new ServerException(retval.getErrorCode(), retval.getErrorText());
        }
        catch (ResponseParsingException e) {
            // A body that cannot be parsed becomes a ServerException with code -1, keeping the
            // cause.
            throw new ServerException(-1, e);
        }
        finally {
            // Closed in finally, so the stream is released on success and on both throw paths.
            StreamUtil.closeQuietly(result);
        }

        // Only reached when the code is zero, so a delivered response is always true.
        return true;
    }

    /**
     * Volley calls this when the request is added to a queue, so the start callback runs at
     * enqueue time.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) mListener.onSavedSearchNotificationRequestStart(mAction, mPushId, mChannelId, mSavedSearchRegistrationType);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // Failure always reports success=false, whatever the error, after the base error handling
        // has run.
        if (mListener != null) mListener.onSavedSearchNotificationRequestEnd(mAction, mPushId, mChannelId, false, mSavedSearchRegistrationType);
    }

    @Override
    protected void deliverResponse(Boolean response) {
        // Passes the converted Boolean through. Because convertResponse only ever returns true,
        // this path always reports success.
        if (mListener != null) mListener.onSavedSearchNotificationRequestEnd(mAction, mPushId, mChannelId, response, mSavedSearchRegistrationType);
    }

    public static SavedSearchPushNotificationVolleyRequest createDisableNotificationRequest(String pushId,
                                                                                            SavedSearchNotificationRequestListener listener,
                                                                                            String channelId,
                                                                                            boolean userLoggedIn) {
        // Shorthand for the five-argument form with the SAVED_SEARCH registration type.
        return createDisableNotificationRequest(pushId, listener, channelId, userLoggedIn, SavedSearchRegistrationType.SAVED_SEARCH);
    }

    public static SavedSearchPushNotificationVolleyRequest createDisableNotificationRequest(String pushId,
                                                                                            SavedSearchNotificationRequestListener listener,
                                                                                            String channelId,
                                                                                            boolean userLoggedIn,
                                                                                            SavedSearchRegistrationType savedSearchRegistrationType) {
        // The base URL ends in an anony parameter, so the appended regType is added as one more
        // query parameter.
        String disablePushUrl = createDisableNotificationRequestUrl(pushId, channelId, userLoggedIn);
        // Example: a type whose label is "x" adds "&regType=x". A null type throws here before any
        // request is built.
        disablePushUrl += String.format("&regType=%s", savedSearchRegistrationType.getRegTypeLabel());
        return new SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction.DISABLE,
                pushId, disablePushUrl, channelId, listener, savedSearchRegistrationType);
    }

    public static SavedSearchPushNotificationVolleyRequest createEnableNotificationRequest(String pushId,
                                                                                           SyncSavedSearchesType syncSearchType,
                                                                                           SavedSearchNotificationRequestListener listener,
                                                                                           String channelId,
                                                                                           boolean userLoggedIn)
    {
        // Shorthand for the six-argument form with the SAVED_SEARCH registration type.
        return createEnableNotificationRequest(pushId, syncSearchType, listener, channelId, userLoggedIn, SavedSearchRegistrationType.SAVED_SEARCH);
    }

    public static SavedSearchPushNotificationVolleyRequest createEnableNotificationRequest(String pushId,
                                                                                           SyncSavedSearchesType syncSearchType,
                                                                                           SavedSearchNotificationRequestListener listener,
                                                                                           String channelId,
                                                                                           boolean userLoggedIn,
                                                                                           SavedSearchRegistrationType savedSearchRegistrationType) {
        // The sync option goes into the URL through toString(), so syncSearchType must be
        // non-null.
        String enablePushUrl = createEnableNotificationRequestUrl(pushId, syncSearchType.toString(), channelId, userLoggedIn);
        enablePushUrl += String.format("&regType=%s", savedSearchRegistrationType.getRegTypeLabel());
        return new SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction.ENABLE,
                pushId, enablePushUrl, channelId, listener, savedSearchRegistrationType);
    }

    private static String createEnableNotificationRequestUrl(String pushId, String option, String channelId, boolean userLoggedIn) {
        // Unlike the disable URL, this one also sends the device name and the syncSavedSearch
        // option, and uses act=reg.
        String enablePushUrl =
                String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=reg&push=%s&deviceName=%s&syncSavedSearch=%s&channelID=%s&anony=%s",
                        ZillowWebServiceClient.getApiHostDomain(),
                        ZillowWebServiceClient.getGlobalParams(),
                        "25",
                        pushId,
                        ZillowWebServiceClient.getDeviceName(),
                        option,
                        channelId,
                        generateAnonymousPortion(userLoggedIn));

        return enablePushUrl;
    }

    private static String createDisableNotificationRequestUrl(String pushId, String channelId, boolean userLoggedIn) {
        // Carries only act=dereg, the push ID, the channel and the anony flag; there are no device
        // or sync parameters.
        String disablePushUrl = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=dereg&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getApiHostDomain(), ZillowWebServiceClient.getGlobalParams(),
                "25", pushId, channelId, generateAnonymousPortion(userLoggedIn));

        return disablePushUrl;
    }

    /**
     * Inverts the login flag, so anony is "true" only when the user is logged out.
     */
    private static String generateAnonymousPortion(boolean userLoggedIn) {
        return userLoggedIn ? "false" : "true";
    }
}
