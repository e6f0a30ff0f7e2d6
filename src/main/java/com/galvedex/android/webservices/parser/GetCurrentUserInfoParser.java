/*
 * Implements IResponseParser by decoding the whole stream as a protobuf user-info result and
 * returning it unchanged, turning any read or decode IOException into ResponseParsingException.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.GetUserInfoResult;

import java.io.IOException;
import java.io.InputStream;

public class GetCurrentUserInfoParser implements IResponseParser<GetUserInfoResult.Result> {

    @Override
    public GetUserInfoResult.Result parseResponse(InputStream responseStream) throws ResponseParsingException {
        try {
            return GetUserInfoResult.Result.parseFrom(responseStream);
        } catch (IOException e) {
            throw new ResponseParsingException(e);
        }
    }

}
