/*
 * Picks the response parser for a renter resume request type: LIST gets a new
 * GetRenterResumeResponseParser and UPDATE a new UpdateRenterResumeResponseParser on each call.
 */
package com.galvedex.android.webservices.parser.renterresume;

import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.android.webservices.volley.renterresume.RenterResumeVolleyRequest;

public class RenterResumeResponseParserFactory {

    public static IResponseParser getResponseParser(RenterResumeVolleyRequest.RenterResumeRequestType renterResumeRequestType) {
        IResponseParser<ZillowError> responseParser;
        switch (renterResumeRequestType) {
            case LIST:
                responseParser = new GetRenterResumeResponseParser();
                break;
            case UPDATE:
                responseParser = new UpdateRenterResumeResponseParser();
                break;
            default:
                // Any other request type throws here, and a null type throws NullPointerException
                // from the switch before this point.
                throw new IllegalArgumentException("Invalid renter resume request type: " + renterResumeRequestType.name());
        }
        return responseParser;
    }
}
