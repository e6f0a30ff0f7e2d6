/*
 * Decodes a protobuf HomeListResults message and turns its homes and property groups into one
 * PropertyInfoContainer. The stream overload parses the bytes, checks the server response code,
 * and only for code 0 delegates to the message overload. The message overload wraps each home and
 * each building in a PropertyInfo. The caller receives everything inside a ZillowError that
 * carries the code and message.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.mapper.BuildingInfoMapper;
import com.galvedex.mobile.webservices.GroupResult;
import com.galvedex.mobile.webservices.HomeInfo;
import com.galvedex.mobile.webservices.HomeLookupListResults;

import java.io.IOException;
import java.io.InputStream;

public class HomeLookupListProtoBufParser {
    /**
     * Reads a HomeLookupList response stream. The result carries the server's code and message,
     * and when the code is 0 the container of parseHomeLookupListResults(HomeListResults) as its data.
     */
    public static ZillowError parseHomeLookupListResults(InputStream responseStream) throws ResponseParsingException {
        try {
            // parseFrom reads the stream as one whole message. A read or decode failure lands in
            // the IOException branch, where it is logged and rethrown as ResponseParsingException
            // with the original cause.
            HomeLookupListResults.HomeListResults results = HomeLookupListResults.HomeListResults.parseFrom(responseStream);
            PropertyInfoContainer properties = null;
            if (results.getResponseCode() == 0) {
                properties = parseHomeLookupListResults(results);
            } else {
                ZLog.error("Error parsing HomeLookupList response.  code=" + results.getResponseCode() + ", message=" + results.getResponseMessage());
            }
            // For any non-zero code the data stays null, so callers must check the code before
            // using the container. The false flag is passed the same way on both paths.
            return new ZillowError(results.getResponseMessage(), results.getResponseCode(), false, properties);
        } catch (IOException e) {
            ZLog.error(e);
            throw new ResponseParsingException("Error parsing HomeListResults", e);
        }
    }

    public static PropertyInfoContainer parseHomeLookupListResults(HomeLookupListResults.HomeListResults results) {
        PropertyInfoContainer propertyContainer = new PropertyInfoContainer();
        // All homes are added before any groups, so in the container individual homes always come
        // ahead of buildings, whatever order the server used.
        for (HomeInfo.Home home : results.getHomesList()) {
            // An empty string is passed as the ad county because this response has no county value
            // to supply.
            com.galvedex.android.data.HomeInfo homeInfo = PropertySearchProtoBufParser.getHomeInfo(home, "");
            propertyContainer.addProperty(new PropertyInfo(homeInfo));
        }
        for (GroupResult.PropertyGroup group : results.getGroupsList()) {
            BuildingInfo buildingInfo = BuildingInfoMapper.INSTANCE.map(group);
            propertyContainer.addProperty(new PropertyInfo(buildingInfo));
        }
        return propertyContainer;
    }
}
