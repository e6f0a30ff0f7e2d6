/*
 * Registers or removes a device push identifier for a channel through a secure POST and reports
 * the outcome to an optional listener. The two static factories pick the action and call the
 * private constructor, which builds the URL. convertResponse parses the protobuf reply, turning a
 * parse failure or a null body into a ServerException. deliverResponse then treats response code 0
 * as success, and any other code, like deliverError, goes to the failure callback with the channel
 * id.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.push.PushRegistrationResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class PushRegistrationVolleyRequest extends ZillowVolleyRequest<PushRegistrationResults.PushRegistration> {
    
    public interface PushRegistrationVolleyRequestListener {
        void onPushRegistrationSuccess(PushRegistrationAction action, String channelId);

        void onPushRegistrationFailure(PushRegistrationAction action, String responseMessage, String channelId);
    }

    public enum SavedSearchRegistrationType {
        ALL("ALL"), 
        SAVED_SEARCH("SAVED_SEARCH"), 
        SAVED_HOME("SAVED_HOME");

        private String mRegTypeLabel;

        private SavedSearchRegistrationType(String regType) {
            mRegTypeLabel = regType;
        }

        public String getRegTypeLabel() {
            return mRegTypeLabel;
        }
    }

    public enum PushRegistrationAction {
        /**
         * Each constant holds the act value sent to the server, for example "Register" for
         * REGISTER.
         */
        REGISTER("Register"), UPDATE("Update"), REMOVE("Remove"), UPDATE_PREFERENCES("UpdatePreferences"), INIT("Init");

        private String mServerParamValue;

        private PushRegistrationAction(String serverParamValue) {
            mServerParamValue = serverParamValue;
        }

        public String getServerParamValue() {
            return mServerParamValue;
        }
    }
    
    private PushRegistrationAction mAction;
    private String mChannelId;
    private PushRegistrationVolleyRequestListener mListener;
    
    /**
     * The public factories create only REGISTER and REMOVE requests.
     */
    public static PushRegistrationVolleyRequest registerChannelIdAndPushId(String pushId,
            String channelId, PushRegistrationVolleyRequestListener listener) {
        return new PushRegistrationVolleyRequest(PushRegistrationAction.REGISTER, pushId, channelId, listener);
    }

    public static PushRegistrationVolleyRequest removeChannelIdAndPushId(String pushId,
            String channelId, PushRegistrationVolleyRequestListener listener) {
        return new PushRegistrationVolleyRequest(PushRegistrationAction.REMOVE, pushId, channelId, listener);
    }
    
    private PushRegistrationVolleyRequest(PushRegistrationAction action,
            String pushId, String channelId, PushRegistrationVolleyRequestListener listener) {
        // The URL has to be built before super() runs, so produceUrl is static and uses only the
        // constructor's arguments.
        super(Method.POST, produceUrl(action, pushId, channelId), null);
        mAction = action;
        mChannelId = channelId;
        mListener = listener;
        mRequestName = "PushRegistration";
    }
    
    private static String produceUrl(PushRegistrationAction action, String pushId, String channelId) {
        // For REMOVE, the query ends in "&v=8&act=Remove&push=<pushId>&channelID=<channelId>". The
        // ids are placed into the URL exactly as given.
        String url = String.format(
                "%s/web-services/PushRegistration?%s&v=%s&act=%s&push=%s&channelID=%s",
                ZillowWebServiceClient.getSecureApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(),
                "8",
                action.getServerParamValue(), pushId, channelId);
        
        return url;
    }
    
    @Override
    protected PushRegistrationResults.PushRegistration convertResponse(
            NetworkResponse response) throws ServerException {
        PushRegistrationResults.PushRegistration ret = null;
        ByteArrayInputStream in = null;
        try {
            // The outer finally closes the stream even when the inner catches throw.
            try {
                in = new ByteArrayInputStream(response.data);
                ret = PushRegistrationResults.PushRegistration.parseFrom(in);
            } catch (IOException e) {
                throw new ServerException(-1,
                        "PushRegistrationVolleyRequest: Error parsing results.");
            } catch (NullPointerException e) {
                throw new ServerException(-1,
                        "PushRegistrationVolleyRequest: Network response was null.");
            }
        } finally {
            StreamUtil.closeQuietly(in);
        }

        return ret;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // The converted exception is used only for logging. The listener receives the Volley
        // error's own message.
        ServerException exception = getServerExceptionFromVolleyError(error);
        ZLog.error(exception);
        if (mListener != null) {
            mListener.onPushRegistrationFailure(mAction, error.getMessage(), mChannelId);
        }
    }
    
    @Override
    public void deliverResponse(PushRegistrationResults.PushRegistration response) {
        super.deliverResponse(response);
        // A parsed reply can still report failure, so its response code is checked; 0 means the
        // server accepted the action.
        if (response.getResponseCode() == 0) {
            ZLog.debug("Push Registration successful. action="
                    + mAction.getServerParamValue());
            if (mListener != null) {
                mListener.onPushRegistrationSuccess(mAction, mChannelId);
            }
        } else {
            ZLog.error("Push registration was not successful. action="
                    + mAction.getServerParamValue() + ", Response code: "
                    + response.getResponseCode() + ", Message: "
                    + response.getResponseMessage());
            if (mListener != null) {
                // The server's response message is passed on so the caller can show or log why the
                // action was rejected.
                mListener.onPushRegistrationFailure(mAction, response.getResponseMessage(), mChannelId);
            }
        }
    }
}
