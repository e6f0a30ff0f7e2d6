/*
 * Decodes a renter profile response from the stream and returns it as a ZillowError that holds the
 * server's message, its response code, a false flag and a payload that depends on the code. The
 * success and no-resume codes carry data converted through RenterResumeAdapterUtil. Every other
 * code carries a null payload, and read failures surface as ResponseParsingException.
 */
package com.galvedex.android.webservices.parser.renterresume;

import com.galvedex.android.data.renterresume.GetRenterResumeResult;
import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GetRenterResumeResponseParser implements IResponseParser<ZillowError> {

    @Override
    public ZillowError parseResponse(InputStream inputStream) throws ResponseParsingException {

        try {
            // The whole stream is read as one RenterProfileResponse, and a malformed or truncated
            // stream raises IOException, which is handled below.
            RenterProfileResponse renterProfileResponse = RenterProfileResponse.parseFrom(inputStream);
            int responseCode = renterProfileResponse.getResponseCode();
            ZillowError zillowError;
            // Only these two codes carry a payload; any other code, including one the client has
            // no constant for, falls to the else branch with null.
            if (responseCode == RenterResumeError.NO_ERROR.getErrorCode() || responseCode == RenterResumeError.NO_RENTER_RESUME.getErrorCode()) {

                List<ProgressPoint> protoBufProgressPointMap = renterProfileResponse.getGetRenterProfileResponse().getProgressPointMapList();
                Object result;
                // With no resume the payload is only the progress point list, while NO_ERROR wraps
                // the converted resume and the same list in a GetRenterResumeResult, so callers
                // must check the code before casting the payload.
                if (responseCode == RenterResumeError.NO_RENTER_RESUME.getErrorCode()) {
                    result = RenterResumeAdapterUtil.convertServerProgressPointMapToClientProgressPointMap(protoBufProgressPointMap);
                } else {
                    RenterProfile renterProfile = renterProfileResponse.getGetRenterProfileResponse().getRenterProfile();
                    result = new GetRenterResumeResult(RenterResumeAdapterUtil.convertServerResumeToClientResume(renterProfile), RenterResumeAdapterUtil.convertServerProgressPointMapToClientProgressPointMap(protoBufProgressPointMap));
                }
                zillowError = new ZillowError(renterProfileResponse.getResponseMessage(), responseCode, false, result);
            } else {
                zillowError = new ZillowError(renterProfileResponse.getResponseMessage(), responseCode, false, null);
            }
            return zillowError;
        } catch (IOException e) {
            // Wrapped so callers see one checked parsing exception; exceptions thrown during
            // conversion, such as IllegalArgumentException, are not caught here.
            throw new ResponseParsingException(e);
        }
    }
}
