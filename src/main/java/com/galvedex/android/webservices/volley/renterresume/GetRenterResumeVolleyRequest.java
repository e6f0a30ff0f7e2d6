/*
 * Builds a GET request that lists the renter resume for a given profile version and parses the
 * body with the parser for the LIST request type. processResponse maps the parsed error code to a
 * result or an exception. A NO_RENTER_RESUME code carries progress points rather than a result;
 * these travel inside a NoRenterResumeException, which deliverError unpacks for the listener.
 * Every other error goes through the base class handling.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.data.renterresume.GetRenterResumeResult;
import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.android.webservices.parser.renterresume.RenterResumeResponseParserFactory;

import java.util.List;

/**
 * Class to fetch renter profile from ZG API.
 *
 */
public class GetRenterResumeVolleyRequest extends RenterResumeVolleyRequest<GetRenterResumeResult, List<RenterResumeProgressPoint>, ZillowError> {


    public GetRenterResumeVolleyRequest(String renterProfileVersion, GetRenterResumeRequestListener listener) {
        // Uses the parser the factory returns for the LIST request type; the three-argument
        // constructor lets a caller supply any other parser.
        this(renterProfileVersion, listener, RenterResumeResponseParserFactory.getResponseParser(RenterResumeRequestType.LIST));
    }

    public GetRenterResumeVolleyRequest(String renterProfileVersion, GetRenterResumeRequestListener listener, IResponseParser<ZillowError> responseParser) {
        super(Request.Method.GET, createUrl(renterProfileVersion), RenterResumeRequestType.LIST, listener, responseParser);
        mRequestName = "GetRenterProfile";
    }

    @Override
    protected GetRenterResumeResult processResponse(ZillowError parsedResponse) throws RenterResumeApiCallException {
        // The same data slot holds different types depending on the code: a GetRenterResumeResult
        // on NO_ERROR, a progress point list on NO_RENTER_RESUME. Any other code becomes a plain
        // API exception carrying that error.
        RenterResumeError error = RenterResumeError.getErrorByErrorCode(parsedResponse.getErrorCode());
        if (error == RenterResumeError.NO_ERROR) {
            return (GetRenterResumeResult) parsedResponse.getData();
        }
        if (error == RenterResumeError.NO_RENTER_RESUME) {
            throw new NoRenterResumeException((List<RenterResumeProgressPoint>) parsedResponse.getData());
        }
        throw new RenterResumeApiCallException(error);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Only a NoRenterResumeException takes the first branch, which calls the listener directly
        // with its progress points and does not run the base deliverError; every other error is
        // handed to the base.
        try {
            // Handle this special error to pass along progress
            throw error;
        } catch (NoRenterResumeException e) {
            mListener.onRequestFailure(mRequestType, e.getRenterResumeError(), e.getProgressPoints());
        } catch (VolleyError e) {
            super.deliverError(e);
        }
    }

    private static String createUrl(String renterProfileVersion) {
        // For version "2" the URL is the secure host, then "/web-services/RenterProfile?", the
        // global params, and "&action=list&renterProfileVersion=2"; the version is inserted as
        // given, without encoding.
        StringBuilder urlBuilder = new StringBuilder(ZillowWebServiceClient.getSecureApiHostDomain());
        urlBuilder.append("/web-services/RenterProfile?").append(ZillowWebServiceClient.getGlobalParams())
            .append("&").append(String.format("action=%s", "list"))
            .append("&").append(String.format("renterProfileVersion=%s", renterProfileVersion));
        return urlBuilder.toString();
    }

    public interface GetRenterResumeRequestListener extends RenterResumeRequestListener<GetRenterResumeResult, List<RenterResumeProgressPoint>>  {
    }
}
