/*
 * Decodes a protobuf neighborhood details response into a result subclass that carries a
 * NeighborhoodInfo built from the whole response. Unlike the parsers that throw,
 * parseNeighborhoodDetailsResult does not throw on an IOException: it logs it and returns a result
 * with code -1 and no NeighborhoodInfo, so callers check the code rather than catching.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.NeighborhoodDetails;

import java.io.IOException;
import java.io.InputStream;

public class NeighborhoodDetailsProtoBufParser {

    public static class GetNeighborhoodDetailsResult extends ZillowError {

        /**
         * Left null on the error path; set only after a successful decode.
         */
        private NeighborhoodInfo mNeighborhoodInfo;

        public GetNeighborhoodDetailsResult(int responseCode, String responseMessage) {
            super(responseMessage, responseCode, false, null);
        }

        public void setNeighborhoodInfo(NeighborhoodInfo neighborhoodInfo) {
            mNeighborhoodInfo = neighborhoodInfo;
        }

        public NeighborhoodInfo getNeighborhoodInfo() {
            return mNeighborhoodInfo;
        }
    }


    /**
     * Parse the http input stream for a GetNeighborhoodDetails api. The returned result holds
     * the NeighborhoodInfo, or response code -1 on a parsing error
     */
    public static GetNeighborhoodDetailsResult parseNeighborhoodDetailsResult(InputStream responseStream) {
        NeighborhoodDetails.NeighborhoodInfo response = null;
        GetNeighborhoodDetailsResult results = null;
        try {
            //parse the input stream and retrieve the result
            response = NeighborhoodDetails.NeighborhoodInfo.parseFrom(responseStream);

            results = new GetNeighborhoodDetailsResult(response.getResponseCode(), response.getResponseMessage());
            // NeighborhoodInfo is built before the response code is checked, so it is attached
            // even when the server reports a nonzero code.
            results.setNeighborhoodInfo(new NeighborhoodInfo(response));

            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing UserStatusResult response: code=" + response.getResponseCode() + ", message=" + response.getResponseMessage());
            }

        } catch (IOException e) {
            ZLog.error("Error parsing GetZRectResults response: " + e.toString());
            // -1 is the code used here for a local decode failure; the info stays null.
            results = new GetNeighborhoodDetailsResult(-1, "Error parsing GetNeighborhoodDetails");
        }
        return results;
    }
}
