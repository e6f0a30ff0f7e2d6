package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeSubType;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.volley.ClaimedHomesVolleyRequest.ClaimedHomesAction;
import com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList;
import com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads the ClaimedHomes web service's answer: the user's claimed homes, grouped by claim type.
 */
public class ClaimedHomesProtoBufParser {

    /**
     * Every answer (list, add and delete alike) holds the whole claimed-homes list after the
     * action. The result carries the server's code and message and, when the code is 0, a map from
     * claim type to its homes as its data. Only implicit claims keep their sub type (numbered in
     * the order of ClaimedHomeSubType; an unknown number is UNKNOWN); zpids that are not numbers are
     * left out.
     */
    public static ZillowError getClaimedHomes(InputStream responseStream, ClaimedHomesAction action) throws ResponseParsingException {
        ClaimedHomesResultsList results;
        try {
            results = ClaimedHomesResultsList.parseFrom(responseStream);
        } catch (IOException e) {
            ZLog.error(e);
            throw new ResponseParsingException("Error parsing ClaimedHomesResultsList", e);
        }

        if (results.getResponseCode() != 0) {
            ZLog.error("Error parsing ClaimedHomes " + action + " response.  code=" + results.getResponseCode() + ", message=" + results.getResponseMessage());
            return new ZillowError(results.getResponseMessage(), results.getResponseCode(), false, null);
        }

        Map<ClaimedHomeType, Set<ClaimedHomeData>> claimedHomes = new HashMap<>();
        for (ClaimedHomesTypeList typeList : results.getClaimedHomesList()) {
            ClaimedHomeType type = ClaimedHomeType.valueOf(typeList.getType().name());
            Set<ClaimedHomeData> homes = claimedHomes.get(type);
            if (homes == null) {
                homes = new HashSet<>();
                claimedHomes.put(type, homes);
            }
            for (ClaimedHomesTypeList.ClaimedHomesList claimed : typeList.getClaimedZpidsList()) {
                ClaimedHomeSubType subType = ClaimedHomeSubType.UNKNOWN;
                if (type == ClaimedHomeType.IMPLICIT && claimed.hasClaimedHomesSubType()) {
                    subType = toSubType(claimed.getClaimedHomesSubType());
                }
                try {
                    homes.add(new ClaimedHomeData(claimed.getZpid(), type, subType));
                } catch (NumberFormatException e) {
                    ZLog.warn("Ignoring claimed home with invalid zpid: " + claimed.getZpid());
                }
            }
        }
        return new ZillowError(results.getResponseMessage(), results.getResponseCode(), false, claimedHomes);
    }

    private static ClaimedHomeSubType toSubType(int number) {
        ClaimedHomeSubType[] subTypes = ClaimedHomeSubType.values();
        return number >= 0 && number < subTypes.length ? subTypes[number] : ClaimedHomeSubType.UNKNOWN;
    }
}
