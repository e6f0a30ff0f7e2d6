/*
 * Base for claimed-home requests that stores an action, a listener and a caller-supplied value,
 * and passes that value back with every callback so the listener can tell which item a reply
 * concerns. On success the converted response is forwarded. On failure the error is logged and
 * handed to the superclass, then the code from the extracted ServerException is reported. Both
 * callbacks are skipped when no listener is set.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;

/**
 * An abstract base request for making Claimed Home network requests
 *
 */
public abstract class ClaimedHomesVolleyRequest<T, V> extends ZillowVolleyRequest<T> {

    /**
     * The Claimed Homes Actions supported by the Claimed Homes backend API
     *
     */
    public static enum ClaimedHomesAction {
        LIST("list"),
        ADD("add"),
        /**
         * The keyword "del" differs from the constant's name; getKeyword supplies the act value
         * used in URLs.
         */
        DELETE("del");

        private String mKeyword;

        ClaimedHomesAction(String keyword) {
            mKeyword = keyword;
        }

        public String getKeyword() {
            return mKeyword;
        }
    }

    /**
     * Generic Claimed Homes callback interface
     */
    public interface ClaimedHomesListener<T, V> {
        public void onClaimedHomesRequestSuccess(ClaimedHomesAction type, T response, V callbackData);
        public void onClaimedHomesRequestFailure(ClaimedHomesAction type, int errorCode, V callbackData);

    }

    protected ClaimedHomesAction mClaimedHomesRequestAction;

    protected V mOptionalCallbackData;

    protected ClaimedHomesListener<T, V> mClaimedHomesRequestListener;

    public ClaimedHomesVolleyRequest(int method, String url, ClaimedHomesAction action,
                                     ClaimedHomesListener<T, V> listener, V optionalCallbackData) {
        // No Volley error listener is passed, so errors reach callers only through the
        // deliverError override below.
        super(method, url, null);
        mClaimedHomesRequestAction = action;
        mClaimedHomesRequestListener = listener;
        mOptionalCallbackData = optionalCallbackData;
    }

    @Override
    public void deliverError(VolleyError error) {

        ZLog.error("Error received in claimed homes volley request " + error.getMessage());

        // The superclass handles the error before the listener's failure callback runs.
        super.deliverError(error);

        if (mClaimedHomesRequestListener != null) {
            ServerException se = getServerExceptionFromVolleyError(error);
            mClaimedHomesRequestListener.onClaimedHomesRequestFailure(mClaimedHomesRequestAction, se.getErrorCode(), mOptionalCallbackData);
        }
    }

    @Override
    protected void deliverResponse(T response) {
        ZLog.debug("Response is successful!");
        if (mClaimedHomesRequestListener != null) {
            mClaimedHomesRequestListener.onClaimedHomesRequestSuccess(mClaimedHomesRequestAction, response, mOptionalCallbackData);
        }
    }
}
