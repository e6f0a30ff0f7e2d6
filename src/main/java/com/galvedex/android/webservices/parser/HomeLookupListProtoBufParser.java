package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.webservices.parser.mapper.BuildingInfoMapper;
import com.galvedex.mobile.webservices.GroupResult;
import com.galvedex.mobile.webservices.HomeInfo;
import com.galvedex.mobile.webservices.HomeLookupListResults;

public class HomeLookupListProtoBufParser {
    /**
     * Puts every individual home into the container before any building group. Empty lists give an
     * empty container.
     */
    public static PropertyInfoContainer parseHomeLookupListResults(HomeLookupListResults.HomeListResults results) {
        PropertyInfoContainer propertyContainer = new PropertyInfoContainer();
        for (HomeInfo.Home home : results.getHomesList()) {
            // The empty ad county has no effect, because getHomeInfo does not use that argument.
            com.galvedex.android.data.HomeInfo homeInfo = PropertySearchProtoBufParser.getHomeInfo(home, "");
            propertyContainer.addProperty(new PropertyInfo(homeInfo));
        }
        for (GroupResult.PropertyGroup group : results.getGroupsList()) {
            // Each group becomes one building entry rather than separate homes.
            BuildingInfo buildingInfo = BuildingInfoMapper.INSTANCE.map(group);
            propertyContainer.addProperty(new PropertyInfo(buildingInfo));
        }
        return propertyContainer;
    }
}
