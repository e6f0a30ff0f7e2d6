/*
 * Fetches a summary of current mortgage rates with a GET and passes the parsed MortgageRates to a
 * listener. The listener is told when the request is queued. It then receives either the rates or
 * only the integer error code of the failure. Parsing goes through a protocol buffer parser that
 * wraps the rates in a generic result holding an error code, error text and data.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.GetRateSummaryProtoBufParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class UpdateInterestRateVolleyRequest extends ZillowVolleyRequest<MortgageRates> {
    public interface InterestRateUpdateListener {
        void onInterestRateUpdateStart();
        void onInterestRateUpdateSuccess(MortgageRates rates);
        void onInterestRateUpdateFailure(final int errorCode);
    }

    private InterestRateUpdateListener mListener;

    public UpdateInterestRateVolleyRequest(final InterestRateUpdateListener listener) {
        super(Method.GET, createUrl(), null);
        mListener = listener;
        mRequestName = "UpdateInterestRate";
    }

    @Override
    protected MortgageRates convertResponse(final NetworkResponse response) throws ServerException, Exception {
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(response.data);
            ZillowError result;

            try {
                // Parser errors become a ServerException with code -1, and that is the code the
                // failure callback then reports.
                result = GetRateSummaryProtoBufParser.parseGetRateSummary(is);
            } catch (ResponseParsingException e) {
                throw new ServerException(-1, e);
            }

            // A nonzero error code reaches onInterestRateUpdateFailure unchanged, by way of
            // deliverError.
            if (result.getErrorCode() != 0) {
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

            // The cast assumes the parser stores MortgageRates as the data of a successful result.
            return (MortgageRates) result.getData();
        } catch (Throwable t) {
            throw t;
        } finally {
            StreamUtil.closeQuietly(is);
        }
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onInterestRateUpdateStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(final MortgageRates response) {
        if (mListener != null) {
            mListener.onInterestRateUpdateSuccess(response);
        }
    }

    @Override
    public void deliverError(final VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            final ServerException se = getServerExceptionFromVolleyError(error);
            // Only the numeric code is passed on; the message and cause held in the exception are
            // dropped.
            mListener.onInterestRateUpdateFailure(se.getErrorCode());
        }
    }

    private static String createUrl() {
        // This yields host/web-services/GetRateSummary?<global params>&v=1.
        return String.format("%s/web-services/GetRateSummary?%s&v=%s", ZillowWebServiceClient.getApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(), "1");
    }
}
