/*
 * Sends a POST request that registers or deregisters a push ID with the ProNotification web
 * service and reports the outcome to a listener. The URL is built once in the constructor from the
 * secure host, the global parameters, the version and the action's server string. The response
 * bytes are parsed as a ProNotificationResult protobuf into a ZillowError. deliverResponse treats
 * a non-null result with error code 0 as success. On a Volley error, deliverError passes null to
 * deliverResponse, so the listener is still called, with success false.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.ZillowVolleyRequest;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.professional.ProNotification;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProNotificationVolleyRequest extends ZillowVolleyRequest<ZillowError> {

    public static final String PRO_NOTIFICATION_REQUEST_TAG = "pro_notification_request_tag";

    public static final String PRO_NOTIFICATION_VERSION = "0";
    /**
     * The placeholders are filled in order with the host, the global parameter string, the
     * version, the action and the push ID, and the push ID is inserted as given.
     */
    public static final String PRO_NOTIFICATION_REQUEST_URL = "%s/web-services/ProNotification?%s&v=%s&act=%s&push=%s";

    public enum ProNotificationAction {
        REGISTER("reg"),
        DEREGISTER("dereg");

        private String mServerString;
        ProNotificationAction(String serverString) {
            mServerString = serverString;
        }

        private String getServerString() {
            return mServerString;
        }
    }

    public interface ProNotificationRequestListener {
        void onProNotificationRequestEnd(boolean success, ProNotificationAction proNotificationAction);
    }

    private ProNotificationRequestListener mListener;

    private ProNotificationAction mProNotificationAction;

    private static String produceUrl(ProNotificationAction proNotificationAction, String pushId) {

        String proNotificationRequest = String.format(PRO_NOTIFICATION_REQUEST_URL,
                ZillowWebServiceClient.getSecureApiHostDomain(), ZillowWebServiceClient.getGlobalParams(),
                PRO_NOTIFICATION_VERSION, proNotificationAction.getServerString(), pushId);
        ZLog.debug("ProNotification url: " + proNotificationRequest);
        return proNotificationRequest;
    }

    public ProNotificationVolleyRequest(ProNotificationAction proNotificationAction, String pushId, ProNotificationRequestListener listener) {
        super(Method.POST, produceUrl(proNotificationAction, pushId), null);
        // The tag lets callers find or cancel these requests as a group through Volley's request
        // queue.
        setTag(PRO_NOTIFICATION_REQUEST_TAG);
        mProNotificationAction = proNotificationAction;
        mListener = listener;
    }

    @Override
    protected ZillowError convertResponse(NetworkResponse networkResponse) {
        // This stays null if parsing fails, and deliverResponse reports null as a failure.
        ZillowError error = null;

        try {
            InputStream inputStream = new ByteArrayInputStream(networkResponse.data);
            ProNotification.ProNotificationResult proNotificationProtobuf = ProNotification.ProNotificationResult.parseFrom(inputStream);
            error = new ZillowError(proNotificationProtobuf.getResponseMessage(), proNotificationProtobuf.getResponseCode(), false, null);
        } catch (IOException ex) {
            ZLog.error("Error parsing ProNotification response: " + ex.toString());
        }

        return error;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        deliverResponse(null);
        ZLog.debug("act=" + mProNotificationAction + "failed.");
    }

    @Override
    protected void deliverResponse(ZillowError response) {

        // A parsed result with response code 0 gives true. Any other code, or a null response from
        // a parse failure or from deliverError, gives false.
        boolean isRequestSuccessful = (response != null && response.getErrorCode() == 0);
        // The listener is called without a null check, so the constructor must be given one.
        mListener.onProNotificationRequestEnd(isRequestSuccessful, mProNotificationAction);
        ZLog.debug("act=" + mProNotificationAction + "completed successful=" + isRequestSuccessful);
    }
}
