package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.AuthType;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.ExternalAuthResultParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Extension of basic <code>Request</code> which initiates an API call to the <code>ExternalAuthConnectAccount</code> API in order to
 * log in or link an account via an external provider
  */
public class ConnectAccountVolleyRequest extends ZillowVolleyRequest<ZillowError> {
  /**
   *  Implement a listener of type {@link com.galvedex.android.webservices.volley.ConnectAccountVolleyRequest.ConnectAccountListener} in order to be notified when a request starts and ends.
   *
   */
	public static interface ConnectAccountListener {
		/**
		 * Notifies the listener that a request has be initiated
		 * @param request  The {@link com.galvedex.android.webservices.volley.ConnectAccountVolleyRequest} request that was sent to the API.
		 */
		public void onConnectAccountStart(ConnectAccountVolleyRequest request);

		/**
		 * Fired when a request has completed
		 * @param request The {@link com.galvedex.android.webservices.volley.ConnectAccountVolleyRequest} that was sent to the API.
		 * @param result The {@link com.galvedex.android.webservices.ZillowError} that was returned from the API.
		 */
		public void onConnectAccountEnd(ConnectAccountVolleyRequest request, ZillowError result);

	}

  /**
   * Authentication type
   */
	private AuthType mAuthType;

  /**
   * Listener notified when the request starts and ends
   */
	protected ConnectAccountListener mListener;

  /**
   * Is this login a professional account
   */
  private boolean mIsProfessionalUser;

  /**
   * Simple map for storing parameters to be used in POST request
   */
	private Map<String, String> mPostParams = null;

  /**
   * Creates a new request with the given URL params.
   *
   * @param authType       The type of account we're connecting
   * @param authId         The unique ID of the account
   * @param token          The token issued by the external provider
   * @param password       The password sent with the request
   * @param remember       Whether the password should be remembered
   * @param isProfessional Whether this is a professional account
   * @param listener       The listener to receive the success/error response
   */

  public ConnectAccountVolleyRequest(AuthType authType, String authId, String token, String
			password, boolean remember, boolean isProfessional, ConnectAccountListener listener) {

		// POST with the credentials as form parameters that getParams supplies. produceUrl returns
		// null if formatting fails.
		super(Request.Method.POST, produceUrl(), null);

		// A fixed tag, so every connect request can be found or cancelled as a group.
		this.setTag("external_connect_request_tag");

		packageParams(authType, authId, token, password, remember);
		mListener = listener;
    mIsProfessionalUser = isProfessional;

		mRequestName = "ConnectAccount";
	}

	@Override
	public Request<?> setRequestQueue(RequestQueue requestQueue) {
		// The listener is required: every callback is made without a null check, so a null
		// listener throws here when the request is queued.
		mListener.onConnectAccountStart(this);

		return super.setRequestQueue(requestQueue);
	}

	@Override
	protected ZillowError convertResponse(NetworkResponse response) {
		ByteArrayInputStream bais = null;
		ZillowError result = null;

		try {
			bais = new ByteArrayInputStream(response.data);
			result =
					ExternalAuthResultParser.parseConnectAccountResult(bais);
		} finally {
			StreamUtil.closeQuietly(bais);
		}

		return result;
	}

	@Override
	public void deliverError(VolleyError error) {
		super.deliverError(error);
		// The error is wrapped with code 1 and the original VolleyError, so the listener gets one
		// callback type for both outcomes.
		ZillowError result = new ZillowError(error.getMessage(),
                                                 1, false, error);

    // This routes through the overridden deliverResponse, so the listener receives the error
    // result.
    deliverResponse(result);
	}

	@Override
	protected void deliverResponse(ZillowError response) {
        mListener.onConnectAccountEnd(this, response);
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// Returns the map built once in the constructor.
		return mPostParams;
	}

  /**
   * Build the base URL for this API
   */
	private static String produceUrl() {
		String url = null;

		try {
			url = String.format("%s/web-services/ExternalAuthConnectAccount?%s&v=%s",
								ZillowWebServiceClient.getSecureApiHostDomain(),
								ZillowWebServiceClient.getGlobalParams(),
								"0");
		} catch (IllegalFormatException e) {
			ZLog.error("Illegal string format creating URL for ExternalAuthConnectAccount API!");
		}

		// Null when formatting failed; the failure is only logged.
		return url;
	}
  /**
   * Package the required parameters for POST
   * @param authType AuthType
   * @param authId The unique ID of the account
   * @param token The token issued by the external provider
   * @param password The password sent with the request
   * @param remember Should we remember credentials
   */
  private void packageParams(AuthType authType, String authId, String token, String password, boolean remember) {
    mAuthType = authType;
    mPostParams = new HashMap<String, String>();
    // Calling authType.toString() throws if authType is null.
    mPostParams.put("authtype", authType.toString());
    mPostParams.put("token", token);
    mPostParams.put("authid", authId);
    mPostParams.put("password", password);
    mPostParams.put("remember", Boolean.toString(remember));
  }

  /**
   * Get the AuthType enum for the type of account we're connecting
   * @return AuthType
   */
	public AuthType getAuthType() {
		return mAuthType;
	}

  public boolean getIsProfessionalUser() {
    return mIsProfessionalUser;
  }
}
