package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.clientconfig.AppConfigParser;

import java.io.ByteArrayInputStream;

/**
 * An HTTP Request that retrieves the app configuration from the
 * ClientConfiguration webservices endpoint
 * 
 */
public class AppConfigUpdateVolleyRequest extends ZillowVolleyRequest<AppConfig> {

    /**
     * The callback interface for users of this class to listen to request events
     * 
     */
    public interface AppConfigUpdateListener {
        public void onAppConfigUpdateStart();
        /**
         * Receives the ServerException error code taken from the Volley error.
         */
        public void onAppConfigUpdateFailure(int errorCode);
        /**
         * Passes the request itself so the listener can read forceResourceLoadsRequested.
         */
        public void onAppConfigUpdateSuccess(AppConfigUpdateVolleyRequest request, AppConfig result);
    }
	
	private AppConfigUpdateListener mListener;
	private boolean                 mForceResourceLoads;
	
	/**
	 * Constructor
	 * 
	 * @param listener The callback listener for this request
	 * 
	 * @param appName Required To match subset of clients in the case of an A/B test.
	 * 
	 * @param appVersion Required To match subset of clients with this version specified.
	 * 
	 * @param requestedABTrialNames Optional desired set of AB testings
	 */
	public AppConfigUpdateVolleyRequest(AppConfigUpdateListener listener, String appName, String appVersion, String requestedABTrialNames) {
	    // Leaves forced resource loads off.
	    this(listener, appName, appVersion, requestedABTrialNames, false);
	}
	
    /**
     * Constructor
     * 
     * @param listener The callback listener for this request
     * 
     * @param appName Required To match subset of clients in the case of an A/B test.
     * 
     * @param appVersion Required To match subset of clients with this version specified.
     * 
     * @param requestedABTrialNames Optional desired set of AB testings
     * 
     * @param forceResourceLoads Whether resource loads are requested to be forced
     */
    public AppConfigUpdateVolleyRequest(AppConfigUpdateListener listener, String appName, String appVersion, String requestedABTrialNames, boolean forceResourceLoads) {
        // No Volley error listener is given; callers are told only through mListener.
        super(Method.GET, createUrl(appName, appVersion, requestedABTrialNames), null);
        mListener           = listener;
        mForceResourceLoads = forceResourceLoads;
        mRequestName = "AppConfigUpdate";
    }
	
	/**
	 * Overridden method from ZillowVolleyRequest
	 */
    @Override
    protected AppConfig convertResponse(NetworkResponse response) throws ServerException, Exception {
        try {
            // This stream is never closed; ByteArrayInputStream holds no system resource, so
            // nothing is leaked.
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            AppConfig result = AppConfigParser.parseAppConfig(bais);
            return result;
        }
        catch(ResponseParsingException rpe) {
            // Only parse errors are wrapped as -1; any other exception leaves this method
            // unchanged.
            throw new ServerException(-1, rpe);
        }
    }

    /**
     * Notifies the listener we have started.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onAppConfigUpdateStart();
        }
        return super.setRequestQueue(requestQueue);
    }
    
    /**
     * Notify the listener that we have an error. Make sure to call super.
     */
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        
        if (mListener != null) {
            // Converts first so the listener always receives an int code, whatever kind of
            // VolleyError arrived.
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onAppConfigUpdateFailure(se.getErrorCode());
        }
    }

    /**
     * Notifies listener we have success.
     */
    @Override
    protected void deliverResponse(AppConfig response) {
        if (mListener != null) {
            mListener.onAppConfigUpdateSuccess(this, response);
        }
    }
    
    /**
     * Create the URL string based on the arguments required by the ClientConfiguration API
     * @param appName Required To match subset of clients in the case of an A/B test.
     * @param appVersion Required To match subset of clients with this version specified.
     * @param requestedABTrialNames Optional desired set of AB testings
     */
    private static String createUrl(String appName, String appVersion, String requestedABTrialNames) {
        // No IllegalFormatException handling and no URL encoding here; a null argument becomes the
        // text "null", for example a missing trial list yields t=null.
        String url = String.format("%s/%s?%s&v=%s&d=android&an=%s&av=%s&t=%s",
                ZillowWebServiceClient.getApiHostDomain(),
                "web-services/ClientConfiguration",
                ZillowWebServiceClient.getGlobalParams(),
                "1",
                appName,
                appVersion,
                requestedABTrialNames);
        
        return url;
    }

    /**
     * Only stored for the listener to read; the URL is not affected by it.
     */
    public boolean forceResourceLoadsRequested() {
        return mForceResourceLoads;
    }
}
