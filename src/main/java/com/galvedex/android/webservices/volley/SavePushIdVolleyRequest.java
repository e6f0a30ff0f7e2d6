/*
 * Builds and runs GET requests that register a push ID with the saved-search notification service,
 * either as a first registration or as an update. A static factory picks the action and formats
 * the URL. The private constructor stores the action, push ID, channel ID and optional listener so
 * that every Volley callback can echo them back. The listener hears start when the request joins a
 * queue, then success from deliverResponse or failure from deliverError. A response counts as
 * success only when the parsed error code is zero.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;

public class SavePushIdVolleyRequest extends ZillowVolleyRequest<Boolean> {
    /**
     * Records which factory built the request: INIT goes with act=init and UPDATE with act=upd in
     * the URL. The value is only passed back to the listener.
     */
    public enum SavePushIdAction {
        INIT, UPDATE
    }

    /**
     * Each callback receives the same action, push ID and channel ID the request was built with,
     * so one listener can tell concurrent requests apart.
     */
    public interface SavePushIdRequestListener {
        void onSavePushIdRequestStart(SavePushIdAction type, String pushId, String channelId);
        void onSavePushIdRequestSuccess(SavePushIdAction type, String pushId, String channelId);
        void onSavePushIdRequestFail(SavePushIdAction type, String pushId, int errorCode, String channelId);
    }

    private SavePushIdAction mAction;
    private String mPushId;
    private String mChannelId;
    private SavePushIdRequestListener mListener;

    /**
     * Private, so requests come only from the two factories, which keep the URL's act parameter in
     * step with the stored action.
     */
    private SavePushIdVolleyRequest(SavePushIdAction action, String pushId, String url, SavePushIdRequestListener listener, String channelId) {
        super(Request.Method.GET, url, null);
        mAction = action;
        mPushId = pushId;
        mListener = listener;
        mChannelId = channelId;
        mRequestName = "SavePushId";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {

        ByteArrayInputStream result = null;
        try {
            result = new ByteArrayInputStream(response.data);
            ZillowError retval = SaveSearchNotificationProtoBufParser.parseSaveSearchSimpleResult(result);
            // Any nonzero code from the server becomes a ServerException carrying that code and
            // text, so a reported server error never yields true.
            if (retval.getErrorCode() != 0)
                throw new ServerException(retval.getErrorCode(), retval.getErrorText());
        }
        catch (ResponseParsingException e) {
            // A body that cannot be parsed is reported with code -1, with the parse failure kept
            // as the cause.
            throw new ServerException(-1, e);
        }
        finally {
            // Runs on success and on both throw paths, so the stream is closed however parsing
            // ends.
            StreamUtil.closeQuietly(result);
        }

        // Reached only when parsing succeeded with code zero, so the Boolean is always true, and
        // deliverResponse ignores it.
        return true;
    }

    /**
     * Volley calls setRequestQueue when the request is added to a queue, so the start callback
     * fires at enqueue time, before any network work.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) mListener.onSavePushIdRequestStart(mAction, mPushId, mChannelId);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(Boolean response) {
        if (mListener != null) mListener.onSavePushIdRequestSuccess(mAction, mPushId, mChannelId);
    }

    @Override
    public void deliverError(VolleyError error) {

        super.deliverError(error);

        if (mListener != null) {
            // The listener gets a numeric code instead of the VolleyError, taken from the
            // ServerException derived from it.
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onSavePushIdRequestFail(mAction, mPushId, se.getErrorCode(), mChannelId);
        }
    }

    public static SavePushIdVolleyRequest createInitPushIdRequest(String pushId,
                                                                  SavePushIdRequestListener listener,
                                                                  String channelId,
                                                                  boolean userLoggedIn) {
        // Example: push ID "abc", channel "c1" and a logged-out user give
        // "...&v=20&act=init&push=abc&channelID=c1&anony=true" after the host and global
        // parameters. String.format inserts the values without URL encoding.
        String initPushUrl = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=init&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getApiHostDomain(), ZillowWebServiceClient.getGlobalParams(),
                "20", pushId, channelId, generateAnonymousPortion(userLoggedIn));

        return new SavePushIdVolleyRequest(SavePushIdAction.INIT, pushId, initPushUrl, listener, channelId);
    }

    public static SavePushIdVolleyRequest createUpdatePushIdRequest(String pushId,
                                                                    SavePushIdRequestListener listener,
                                                                    String channelId,
                                                                    boolean userLoggedIn) {
        String updateSavedSearchUrl = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=upd&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getApiHostDomain(), ZillowWebServiceClient.getGlobalParams(),
                "20", pushId, channelId, generateAnonymousPortion(userLoggedIn));

        return new SavePushIdVolleyRequest(SavePushIdAction.UPDATE, pushId, updateSavedSearchUrl, listener, channelId);
    }

    /**
     * Inverts the login flag, so anony is "true" only for a logged-out user.
     */
    private static String generateAnonymousPortion(boolean userLoggedIn) {
        return userLoggedIn ? "false" : "true";
    }
}
