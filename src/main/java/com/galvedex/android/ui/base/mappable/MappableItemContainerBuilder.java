package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZLog;

/**
 * Builds a {@link MappableItemContainer} from homes and properties: the homes first, in their
 * original order, then the properties (buildings and homes) in the order of their container.
 * Subclasses add more kinds of items by overriding {@link #build()}; T is the subclass, so the
 * setters chain.
 */
public class MappableItemContainerBuilder<T extends MappableItemContainerBuilder<T>> {

    protected HomeInfoContainer mHomes;
    protected PropertyInfoContainer mProperties;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setHomes(HomeInfoContainer homes) {
        mHomes = homes;
        return self();
    }

    public T setProperties(PropertyInfoContainer properties) {
        mProperties = properties;
        return self();
    }

    /** @return a new container; empty when nothing was set */
    public MappableItemContainer build() {
        MappableItemContainer container = new MappableItemContainer();
        addHomes(container, mHomes);
        addProperties(container, mProperties);
        return container;
    }

    /**
     * Adds the homes in their original zpid order. A zpid without a matching home is logged and
     * skipped.
     */
    protected static void addHomes(MappableItemContainer container, HomeInfoContainer homes) {
        if (homes == null) {
            return;
        }
        Integer[] zpids = homes.getZpidsInOriginalOrdering();
        if (zpids == null) {
            return;
        }
        for (Integer zpid : zpids) {
            if (zpid == null) {
                continue;
            }
            HomeInfo home = homes.getHome(zpid);
            if (home != null) {
                container.add(HomeMapItem.getNewHomeMapItem(home));
            } else {
                ZLog.error("HomeInfoContainer.getZpidsInOriginalOrdering() contains a zpid without a HomeInfo: " + zpid);
            }
        }
    }

    /**
     * Buildings become building map items and homes become home map items; anything else is
     * logged and dropped.
     */
    protected static void addProperties(MappableItemContainer container, PropertyInfoContainer properties) {
        if (properties == null) {
            return;
        }
        for (PropertyInfo propertyInfo : properties) {
            if (propertyInfo == null) {
                continue;
            }
            if (propertyInfo.isBuilding()) {
                MappableItem building = newBuildingMapItem(propertyInfo);
                if (building != null) {
                    container.add(building);
                }
            } else if (propertyInfo.isHome()) {
                HomeMapItem home = HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
                if (home != null) {
                    container.add(home);
                }
            } else {
                ZLog.error("Property Info is neither building nor home.  This should not be happening.");
            }
        }
    }

    /** BuildingMapItem.getNewBuildingMapItem(building info) for a building property. */
    private static MappableItem newBuildingMapItem(PropertyInfo propertyInfo) {
        return BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
    }
}
