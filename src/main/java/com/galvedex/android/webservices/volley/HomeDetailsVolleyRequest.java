/*
 * Fetches the details of one home, identified by its zpid, with a GET to the HomeDetails web
 * service. It parses the protocol-buffer body into HomeDetailsData. The listener hears
 * onHomeDetailsStart when the request is attached to a Volley queue. It hears onHomeDetailsEnd
 * when the request finishes, with the parsed data on success or null on error. The listener
 * reference is cleared after the end callback, so the end is reported at most once per request.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeDetailsData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.HomeDetailsResultsProtoBufParser;

import java.io.ByteArrayInputStream;
import java.util.Locale;

/**
 * The HomeDetailsVolleyRequest class for Volley API. It extends the {@link ZillowVolleyRequest}.
 */
public class HomeDetailsVolleyRequest extends ZillowVolleyRequest<HomeDetailsData> {
    /**
     * HomeDetailsListener.
     */
    public interface HomeDetailsListener {

        /**
         * Home Details start call back.
         * 
         * @param zpid
         *            The zpid
         */
        void onHomeDetailsStart(int zpid);

        /**
         * Home Details end call back.
         * 
         * @param zpid
         *            The zpid
         * @param details
         *            The {@link HomeDetailsData} object
         */
        void onHomeDetailsEnd(int zpid, HomeDetailsData details);
    }

    private HomeDetailsListener mListener;
    /**
     * Passed unchanged to both listener callbacks.
     */
    private final int mZpid;

    /**
     * Constructor.
     * 
     * @param zpidInt
     *            The zpid.
     * @param estimatedMonthlyPayment
     *            The estimated monthly payment.
     */
    public HomeDetailsVolleyRequest(int zpidInt, String zipcode, int estimatedMonthlyPayment,
            int jsonVersion, HomeDetailsListener listener) {

        super(Method.GET, createUrl(zpidInt, estimatedMonthlyPayment, jsonVersion,
                        zipcode), null);
        mZpid = zpidInt;
        mListener = listener;
        mRequestName = "HomeDetails";
    }

    @Override
    protected HomeDetailsData convertResponse(NetworkResponse response)
            throws ServerException {
        HomeDetailsData result = null;
        ByteArrayInputStream bais = null;

        try {
            if (response != null) {
                bais = new ByteArrayInputStream(response.data);
                ZillowError parserResult = HomeDetailsResultsProtoBufParser.parseHomeDetailsResults(bais);
                // The payload inside the parser's ZillowError wrapper is cast to HomeDetailsData
                // and returned as the result.
                result = (HomeDetailsData) parserResult.getData();

            } else {
                // A missing response is reported with code -2, distinct from the -1 used below for
                // parse failures.
                throw new ServerException(-2, "Response not received!");
            }
        } catch (ResponseParsingException e) {
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(bais);
        }
        return result;
    }

    @Override
    protected void deliverResponse(HomeDetailsData response) {
        if (mListener != null) {
            mListener.onHomeDetailsEnd(mZpid, response);
        }
        // Once the listener is dropped, a later deliverError or deliverResponse call produces no
        // callback.
        mListener = null;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            mListener.onHomeDetailsEnd(mZpid, null);
        }
        mListener = null;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Execute start call back
        if (mListener != null) {
            // Volley's RequestQueue.add calls setRequestQueue, so the start callback fires as the
            // request is queued, before any network work.
            mListener.onHomeDetailsStart(mZpid);
        }

        return super.setRequestQueue(requestQueue);
    }

    private static final String createUrl(int zpidInt, int estimatedMonthlyPayment, int jsonVersion,
            String zipcode) {
        // Locale.US keeps the %d values in ASCII digits whatever the device locale. For example,
        // zpid 123, estimated payment 1500 and JSON version 2 give
        // .../web-services/HomeDetails?<global
        // params>&v=4&zpid=123&jsonver=2&estmortgage=1500&high-res=true&watch=false.
        String url = String
                .format(Locale.US, "%s/web-services/HomeDetails?%s&v=%d&zpid=%d" +
                        "&jsonver=%d" +
                        "&estmortgage=%d" +
                        "&high-res=true" +
                        "&watch=false",
                        ZillowWebServiceClient.getApiHostDomain(),
                        ZillowWebServiceClient.getGlobalParams(),
                        4,
                        zpidInt,
                        jsonVersion,
                        estimatedMonthlyPayment);

        // When StringUtil.isEmpty reports the zipcode empty, nothing is added; otherwise, for
        // example, 98101 appends &zipcode=98101.
        if (!StringUtil.isEmpty(zipcode)) {
            url += String.format("&zipcode=%s", zipcode);

        }
        return url;
    }

}
