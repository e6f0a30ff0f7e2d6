/*
 * Builds a POST to the GoogleOfflineToken web service on the secure API host. It decodes the
 * protocol-buffer reply into a GoogleOfflineTokenResult and hands it to one listener. The command
 * chosen at construction sets the act parameter and decides whether the token is sent. The command
 * is kept so the listener can tell which call finished. Success and failure both end in the same
 * callback; a failure arrives as a null result after the base class has handled the error.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser;
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult;

import java.io.ByteArrayInputStream;

/**
 * The GoogleOfflineTokenRequest class for Volley API. It extends the
 * {@link ZillowVolleyRequest}.
 */
public class GoogleOfflineTokenVolleyRequest extends ZillowVolleyRequest<GoogleOfflineTokenResult> {

    /**
     * {@link GoogleOfflineTokenVolleyRequest} interface.
     */
    public interface GoogleOfflineTokenListener {

        /**
         * {@link GoogleOfflineTokenVolleyRequest} callback interface.
         * 
         * @param request
         *            The request that was processed.
         * @param result
         *            The {@link GoogleOfflineTokenResult} object, or null on error.
         */
        public void onGoogleOfflineTokenResultAvailable(GoogleOfflineTokenVolleyRequest request,
                                                        GoogleOfflineTokenResult result);
    }

    /**
     * GoogleOfflineTokenCommand enum.
     */
    public enum GoogleOfflineTokenCommand {
        /**
         * register a token.
         */
        REGISTER("register"),

        /**
         * query the token status.
         */
        STATUS("status");

        /**
         * Value written into the act query parameter; for example, REGISTER gives act=register.
         */
        private String mCommandString;

        GoogleOfflineTokenCommand(String command) {
            mCommandString = command;
        }

        public String getCommandString() {
            return mCommandString;
        }
    }

    private GoogleOfflineTokenListener mListener;
    private GoogleOfflineTokenCommand mCommand;

    public GoogleOfflineTokenVolleyRequest(String token, GoogleOfflineTokenCommand command,
            GoogleOfflineTokenListener listener) {
        super(Method.POST, produceUrl(token, command), null);
        mListener = listener;
        mCommand = command;
        mRequestName = "GetOfflineToken";
    }

    private static String produceUrl(String accessToken, GoogleOfflineTokenCommand command) {
        // Only REGISTER sends the token. For STATUS the token is null, and %s formats it as the
        // text null, giving ...&act=status&token=null.
        String token = command == GoogleOfflineTokenCommand.REGISTER ? accessToken : null;

        return String.format("%s/web-services/GoogleOfflineToken?" + "zws-id=%s" + "&act=%s"
                + "&token=%s",
                ZillowWebServiceClient.getSecureApiHostDomain(),
                ZillowWebServiceClient.mZwsid,
                command.getCommandString(),
                token);
    }

    @Override
    protected GoogleOfflineTokenResult convertResponse(NetworkResponse response) {
        ByteArrayInputStream bais = null;
        GoogleOfflineTokenResult result;
        try {
            // The whole response body is parsed. Any exception from the parser passes to the
            // caller once the finally block has closed the stream.
            bais = new ByteArrayInputStream(response.data);
            result = GoogleOfflineTokenResultsProtoBufParser.parseGoogleOfflineTokenResult(bais);
        } finally {
            StreamUtil.closeQuietly(bais);
        }
        return result;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Passing null through deliverResponse is how the listener learns of a failure, so
        // onGoogleOfflineTokenResultAvailable is the single callback for both outcomes.
        deliverResponse(null);
    }

    @Override
    protected void deliverResponse(GoogleOfflineTokenResult result) {
        mListener.onGoogleOfflineTokenResultAvailable(this, result);
    }

    public GoogleOfflineTokenCommand getCommand() {
        return mCommand;
    }
}
