package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.re.ui.exception.InvalidPropertyInfoException;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers over map items: building one from a property, their analytics names and
 * dimensions, and the photos of a set of homes.
 */
public class MappableItemUtil {

    private MappableItemUtil() {
    }

    /**
     * The map item for a property: a building item for a building, a home item for a home.
     *
     * @throws InvalidPropertyInfoException when the property is neither
     */
    public static MappableItem getMappableItem(PropertyInfo propertyInfo) throws InvalidPropertyInfoException {
        MappableItem mappableItem;
        if (propertyInfo.isBuilding()) {
            mappableItem = BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
        } else if (propertyInfo.isHome()) {
            mappableItem = HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
        } else {
            ZLog.error("Property Info is neither building nor home.");
            throw new InvalidPropertyInfoException("Property Info is neither building nor home.");
        }
        return mappableItem;
    }

    /**
     * The map items of the properties, in container order; a property that is neither building nor home is
     * left out. An empty container for no properties.
     */
    public static MappableItemContainer convertToMappableItems(PropertyInfoContainer propertyInfos) {
        MappableItemContainer mappableItems = new MappableItemContainer();
        if (propertyInfos != null) {
            for (PropertyInfo propertyInfo : propertyInfos) {
                try {
                    mappableItems.add(getMappableItem(propertyInfo));
                } catch (InvalidPropertyInfoException e) {
                    // logged by getMappableItem
                }
            }
        }
        return mappableItems;
    }

    /**
     * True when the container holds at least one item.
     */
    public static boolean containerHasItems(MappableItemContainer mappableItems) {
        return mappableItems != null && mappableItems.size() > 0;
    }

    /**
     * The analytics page name of the item, or null for no item.
     */
    public static String getAnalyticsPageName(MappableItem mappableItem) {
        return mappableItem == null ? null : mappableItem.getAnalyticsPageName();
    }

    /**
     * The analytics custom dimensions of the item; an empty map for no item.
     */
    public static Map<CustomVariable, String> getAnalyticsCustomDimensions(MappableItem mappableItem,
                                                                         boolean shouldIncludePropertyDetails) {
        if (mappableItem == null) {
            return new HashMap<>();
        }
        Map<CustomVariable, String> dimensions = mappableItem.getAnalyticsCustomDimensions(shouldIncludePropertyDetails);
        return dimensions == null ? new HashMap<>() : dimensions;
    }

    /**
     * The photo links of the items that have one, in container order; empty for no container.
     */
    public static List<String> getHomeImages(MappableItemContainer mappableItems) {
        List<String> imageUrls = new ArrayList<>();
        if (mappableItems == null) {
            return imageUrls;
        }
        for (MappableItem item : mappableItems) {
            String imageLink = item == null ? null : item.getImageLink();
            if (imageLink != null && !imageLink.isEmpty()) {
                imageUrls.add(imageLink);
            }
        }
        return imageUrls;
    }
}
