/*
 * Decodes a protocol-buffer home lookup reply from the stream into a HomeInfo. It logs and returns
 * null when the reply carries a non-zero response code or when the stream can't be read or
 * decoded.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.HomeLookupResults;

import java.io.IOException;
import java.io.InputStream;

public class HomeLookupProtoBufParser {

    public static HomeInfo parseHomeLookupResults(InputStream responseStream) {

        HomeInfo home = null;
        try {
            final HomeLookupResults.HomeResult results = HomeLookupResults.HomeResult.parseFrom(responseStream);
            // Zero is the only success code; any other value is logged with the reply's message
            // and leaves home null.
            if (results.getResponseCode() != 0) {
                ZLog.error("Error parsing HomeLookup response: " + results.getResponseMessage());
            } else {
                ZLog.info("HomeLookup() apiVer=" + results.getApiVersion());
                home = PropertySearchProtoBufParser.getHomeInfo(results.getHome(), "");
            }
        } catch (IOException e) {
            ZLog.error("Error parsing HomeLookup response: " + e.toString());
        }
        return home;
    }
}
