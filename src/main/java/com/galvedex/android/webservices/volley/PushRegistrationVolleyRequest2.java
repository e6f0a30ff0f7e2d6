/*
 * Sends one POST to the push-registration endpoint to initialise, update, remove or change the
 * preferences of a device's push registration, then reports the outcome to a listener. Each of the
 * four static factories picks an action and hands everything to the private constructor. The
 * constructor builds the whole URL (action, registration id, channel id and per-type on/off
 * options as query parameters) before storing the same values in fields. deliverResponse treats
 * response code 0 as success and anything else as failure, and deliverError covers transport
 * errors; both callbacks hand back the stored action, ids and map.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest.PushRegistrationAction;
import com.galvedex.mobile.webservices.push.PushRegistrationResults;
import com.galvedex.mobile.webservices.push.PushRegistrationResults.PushRegistration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

public class PushRegistrationVolleyRequest2 extends ZillowVolleyRequest<PushRegistration> {

    /**
     * The same map instance is encoded into the URL and later passed to the listener and returned
     * by the getter, so changing it after construction alters what callbacks see but not the URL
     * already built.
     */
    private Map<PushRegistrationType, PushOption> mPushRegistrationMap;

    /**
     * Both callbacks carry the original action, ids and options, so a listener can tell which
     * registration finished; they are called only when a listener was given.
     */
    public static interface PushRegistrationVolleyRequestListener2 {
        public void onPushRegistrationSuccess(PushRegistrationAction action, String channelId,
                                              String registrationId, Map<PushRegistrationType, PushOption> pushRegistrationMap);
        public void onPushRegistrationFailure(PushRegistrationAction action, String errorMessage,
                                              String channelId, String registrationId, Map<PushRegistrationType, PushOption> pushRegistrationMap);
    }

    private PushRegistrationAction mAction;
    private String mChannelId;

    private String mRegistrationId;
    private PushRegistrationVolleyRequestListener2 mListener;

    /**
     * Wire values for a type's push setting; getPushOption supplies the text after "=" in the
     * query.
     */
    public static enum PushOption {
        ENABLED("enabled"), DISABLED("disabled");
        private String mPushOption = null;

        private PushOption(String pushValue) {
            mPushOption = pushValue;
        }

        public String getPushOption() { return mPushOption; }
    }

    /**
     * getPushRegistrationName supplies the query key for each type, e.g. saved_search.
     */
    public static enum PushRegistrationType {
        SAVED_SEARCH("saved_search"), SAVED_HOME("saved_home");
        private String mPushRegistrationName = null;

        private PushRegistrationType(String pushRegistrationType) {
            mPushRegistrationName = pushRegistrationType;
        }

        public String getPushRegistrationName() { return mPushRegistrationName; }
    }


    /**
     * The four factories differ only in the action they pass on.
     */
    public static PushRegistrationVolleyRequest2 initialize(String pushRegistrationId, String channelId, Map<PushRegistrationType, PushOption> pushRegistrationMap, PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(PushRegistrationAction.INIT, pushRegistrationId, channelId, pushRegistrationMap, listener);
    }

    public static PushRegistrationVolleyRequest2 updateChannelIdAndPushId(String pushRegistrationId, String channelId, Map<PushRegistrationType, PushOption> pushRegistrationMap, PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(PushRegistrationAction.UPDATE, pushRegistrationId, channelId, pushRegistrationMap, listener);
    }

    public static PushRegistrationVolleyRequest2 removeChannelIdAndPushId(String pushRegistrationId, String channelId, Map<PushRegistrationType, PushOption> pushRegistrationMap, PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(PushRegistrationAction.REMOVE, pushRegistrationId, channelId, pushRegistrationMap, listener);
    }

    public static PushRegistrationVolleyRequest2 updatePreferences(String pushRegistrationId, String channelId, Map<PushRegistrationType, PushOption> pushRegistrationMap, PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(PushRegistrationAction.UPDATE_PREFERENCES, pushRegistrationId, channelId, pushRegistrationMap, listener);
    }

    /**
     * Being private, it can only be reached through the factories. The URL is produced from the
     * arguments inside the super call, before any field is set.
     */
    private PushRegistrationVolleyRequest2(PushRegistrationAction action, String registrationId, String channelId, Map<PushRegistrationType, PushOption> pushRegistrationMap, PushRegistrationVolleyRequestListener2 listener) {
        super(Method.POST, produceUrl(action, registrationId, channelId, pushRegistrationMap), null);
        mAction = action;
        mChannelId = channelId;
        mListener = listener;
        mRequestName = "PushRegistration";
        mPushRegistrationMap = pushRegistrationMap;
        mRegistrationId = registrationId;
    }

    /**
     * Example: action value a, registration id r, channel id c and map {SAVED_HOME→ENABLED} give
     * host/web-services/PushRegistration?globals&v=9&act=a&push=r&channelID=c&saved_home=enabled;
     * the registration id travels as the push parameter.
     */
    private static String produceUrl(PushRegistrationAction action, String registrationId, String channelId, Map<PushRegistrationType, PushOption> pushParamMap) {
        return String.format("%s/web-services/PushRegistration?%s&v=%s&act=%s&push=%s&channelID=%s&%s",
                ZillowWebServiceClient.getSecureApiHostDomain(),
            ZillowWebServiceClient.getGlobalParams(),
                "9", action.getServerParamValue(),
                registrationId, channelId, generatePushParam(pushParamMap));
    }

    /**
     * Joins entries as key=value separated by "&", in the map's key iteration order:
     * {SAVED_SEARCH→ENABLED, SAVED_HOME→DISABLED} yields saved_search=enabled&saved_home=disabled,
     * while an empty map yields "" and leaves the URL ending in "&".
     */
    private static String generatePushParam(Map<PushRegistrationType, PushOption> pushParamMap) {
        String pushParams = "";
        for (PushRegistrationType pushRegistrationType : pushParamMap.keySet()) {
            pushParams += pushRegistrationType.getPushRegistrationName() + "=" + pushParamMap.get(pushRegistrationType).getPushOption();
            pushParams += "&";
        }

        if (pushParams.endsWith("&")) {// Remove last "&"
            pushParams = pushParams.substring(0, pushParams.length() - 1);
        }

        return pushParams;
    }

    /**
     * A read failure becomes a ServerException with code -1, as does a NullPointerException from a
     * missing response or body; the stream is closed either way.
     */
    @Override
    protected PushRegistration convertResponse(NetworkResponse response) throws
            ServerException {
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);

            PushRegistration result = PushRegistrationResults.PushRegistration.parseFrom(bais);

            return result;
        } catch (IOException e) {
            throw new ServerException(-1, "PushRegistrationVolleyRequest: Error parsing results.");
        } catch (NullPointerException e) {
            throw new ServerException(-1, "PushRegistrationVolleyRequest: Network response was null.");
        } finally {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Logging happens after the base class has handled the error, and the listener gets the
        // Volley error's own message rather than the converted exception's.
        super.deliverError(error);

        ServerException se = getServerExceptionFromVolleyError(error);
        ZLog.error(se);

        if (mListener != null) {
            mListener.onPushRegistrationFailure(mAction, error.getMessage(), mChannelId, mRegistrationId, mPushRegistrationMap);
        }
    }

    @Override
    public void deliverResponse(PushRegistration response) {
        super.deliverResponse(response);

        // A parsed body can still report failure: only response code 0 counts as success, and any
        // other code sends the server's message to the failure callback.
        if (response.getResponseCode() == 0) {
            ZLog.debug("Push Registration successful. action="+ mAction.getServerParamValue() );

            if (mListener != null) {
                mListener.onPushRegistrationSuccess(mAction, mChannelId, mRegistrationId, mPushRegistrationMap);
            }
        } else {
            ZLog.error("Push registration was not successful. action=" + mAction.getServerParamValue() + ", Response code: " + response.getResponseCode()
                    + ", Message: " + response.getResponseMessage());
            if (mListener != null) {
                mListener.onPushRegistrationFailure(mAction, response.getResponseMessage(), mChannelId, mRegistrationId, mPushRegistrationMap);
            }
        }
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getRegistrationId() { return mRegistrationId; }

    public Map<PushRegistrationType, PushOption> getPushRegistrationMap() {
        return mPushRegistrationMap;
    }
}
