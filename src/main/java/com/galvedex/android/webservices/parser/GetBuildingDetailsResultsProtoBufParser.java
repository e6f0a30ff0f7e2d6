/*
 * Turns a protobuf GetBuildingDetails response into a GetBuildingDetailsResult. The stream
 * overload parses the bytes and hands the message to the message overload, while a read failure
 * becomes a result with code -1. The message overload copies the response code and message into
 * the result, and only when the code is 0 converts homes with
 * PropertySearchProtoBufParser.getHomeInfo into three lists: matching homes, available rentals and
 * other available homes. An available home whose zpid is already among the matching homes is
 * skipped. The lists and the criteria are wrapped in a BuildingDetails that is set on the result;
 * on a nonzero code it stays null.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.BuildingDetails;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.BuildingResult;
import com.galvedex.mobile.webservices.HomeInfo.Home;
import com.galvedex.mobile.webservices.HomeInfo.HomeStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetBuildingDetailsResultsProtoBufParser  {
    /**
     * Reads a GetBuildingDetails response stream. A stream that can't be read gives a result with
     * code -1 and no building details.
     */
    public static GetBuildingDetailsResult parseGetBuildingDetailsResult(InputStream responseStream, String criteria) {
        try {
            return parseGetBuildingDetailsResult(BuildingResult.BuildingDetails.parseFrom(responseStream), criteria);
        } catch (IOException e) {
            ZLog.error(e);
            return new GetBuildingDetailsResult(-1, "Error parsing GetBuildingDetailsResults response: " + e.getMessage());
        }
    }

    public static GetBuildingDetailsResult parseGetBuildingDetailsResult(BuildingResult.BuildingDetails buildingDetails,
                                                                      String criteria) {
        GetBuildingDetailsResult result =
            new GetBuildingDetailsResult(
                buildingDetails.getResponseCode(), buildingDetails.getResponseMessage());

        // A nonzero code is logged and the result is still returned, carrying the code and message
        // but no building details.
        if (buildingDetails.getResponseCode() != 0) {
            ZLog.error("Error parsing GetBuildingDetailsResults response.  code=" + buildingDetails.getResponseCode() + ", message=" + buildingDetails.getResponseMessage());
        } else {
            // Collects the zpids of the matching homes in the first loop so the second loop can
            // drop duplicates; for example, an available home sharing a zpid with a matching one
            // ends up only in matchingHomes.
            Set matchingZpids = new HashSet();
            // Presized to the matching count, since each matching home adds exactly one entry.
            ArrayList<HomeInfo> matchingHomes = new ArrayList(buildingDetails.getMatchingHomeCount());
            ArrayList<HomeInfo> rentalHomes = new ArrayList();
            ArrayList<HomeInfo> otherHomes = new ArrayList();
            for (Home matchingHome : buildingDetails.getMatchingHomesList()) {
                matchingHomes.add(PropertySearchProtoBufParser.getHomeInfo(matchingHome, criteria));
                matchingZpids.add(matchingHome.getZpid());
            }

            // Available homes not already among the matching ones, split into rentals and the rest
            for (Home availableHome : buildingDetails.getAvailableHomesList()) {
                if (!matchingZpids.contains(availableHome.getZpid())) {
                    // Only FOR_RENT homes go to rentalHomes; every other status lands in
                    // otherHomes.
                    if (availableHome.getHomeStatus() == HomeStatus.FOR_RENT) {
                        rentalHomes.add(PropertySearchProtoBufParser.getHomeInfo(availableHome, criteria));
                    } else {
                        otherHomes.add(PropertySearchProtoBufParser.getHomeInfo(availableHome, criteria));
                    }
                }
            }

            result.setBuildingDetails(new BuildingDetails(buildingDetails, criteria, matchingHomes, rentalHomes, otherHomes));
        }

        return result;
    }

    /**
     * Carries the response code and message through ZillowError; the building details are attached
     * afterwards by the parser and stay null until then.
     */
    public static class GetBuildingDetailsResult extends ZillowError {
        private BuildingDetails mBuildingDetails;

        public GetBuildingDetailsResult(int responseCode, String message) {
            super(message, responseCode, false, null);
        }

        public void setBuildingDetails(BuildingDetails buildingDetails) {
            mBuildingDetails = buildingDetails;
        }

        public BuildingDetails getBuildingDetails() {
            return mBuildingDetails;
        }
    }
}
