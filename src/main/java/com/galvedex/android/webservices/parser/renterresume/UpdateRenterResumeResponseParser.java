/*
 * Decodes an update renter profile response from the stream into a ZillowError with the server's
 * message, its response code, a false flag and an optional payload. When the code is
 * UPDATE_RENTER_RESUME_ERROR and the server lists field errors, the payload maps each client field
 * to its error message. Otherwise the payload is null.
 */
package com.galvedex.android.webservices.parser.renterresume;

import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateRenterResumeResponseParser implements IResponseParser<ZillowError> {

    @Override
    public ZillowError parseResponse(InputStream inputStream) throws ResponseParsingException {

        try {
            RenterProfileResponse renterProfileResponse = RenterProfileResponse.parseFrom(inputStream);
            int responseCode = renterProfileResponse.getResponseCode();
            ZillowError zillowError;
            // Both checks are needed: an update error code with no per-field errors still yields a
            // null payload.
            if (responseCode == RenterResumeError.UPDATE_RENTER_RESUME_ERROR.getErrorCode() && renterProfileResponse.getUpdateRenterProfileResponse().getErrorsCount() > 0) {
                List<ErrorPerField> fieldErrorsList = renterProfileResponse.getUpdateRenterProfileResponse().getErrorsList();
                Map<RenterResumeField, String> errors = new HashMap();
                // HashMap keys are unique, so if the server reports one field twice, the later
                // message replaces the earlier one.
                for (ErrorPerField error : fieldErrorsList) {
                    // An unmapped field throws IllegalArgumentException, which the IOException
                    // handler below does not catch.
                    errors.put(RenterResumeAdapterUtil.convertServerFieldToClientField(error.getFieldName()), error.getErrorMsg());
                }
                zillowError = new ZillowError(renterProfileResponse.getResponseMessage(), responseCode, false, errors);
            } else {
                zillowError = new ZillowError(renterProfileResponse.getResponseMessage(), responseCode, false, null);
            }
            return zillowError;
        } catch (IOException e) {
            throw new ResponseParsingException(e);
        }
    }
}
