/*
 * Decodes the protobuf response of a home lookup list into a HomeInfoContainer, reusing
 * GetZRectResultsProtoBufParser.getHomeInfo to convert each home. The result is null on a nonzero
 * response code or a decode failure, and an empty container when the list has no homes.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.HomeInfo;
import com.galvedex.mobile.webservices.HomeLookupListResults;

import java.io.IOException;
import java.io.InputStream;

public class HomeLookupListProtoBufParser {

    /**
     * No total home count is set on the container here, unlike the rectangle search parser.
     */
    public static HomeInfoContainer parseHomeLookupListResults(InputStream responseStream) {
        HomeInfoContainer homeContainer = null;
        try {
            HomeLookupListResults.HomeListResults results = HomeLookupListResults.HomeListResults.parseFrom(responseStream);
            if (results.getResponseCode() != 0) {
                ZLog.error("Error parsing HomeLookupList response: " + results.getResponseMessage());
            }
            else {
                // Log the high-level summary of the parsed result
                ZLog.info("HomeLookupList() " +
                    "apiVer=" + results.getApiVersion() +
                    ", homesCount=" + results.getHomesCount());

                // Initialize the return container with the parsed data
                homeContainer = new HomeInfoContainer();
                // No county is read from this response, so each home is built with an empty string
                // rather than null.
                String county = "";
                for (HomeInfo.Home home : results.getHomesList()) {
                    com.galvedex.android.zillowmap.data.HomeInfo homeInfo = GetZRectResultsProtoBufParser.getHomeInfo(home, county);
                    homeContainer.addHome(homeInfo);
                }
            }
        }
        catch (IOException e) {
            ZLog.error("Error parsing HomeLookupList response: " + e.toString());
        }
        return homeContainer;
    }

}
