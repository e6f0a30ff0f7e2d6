/*
 * Converts home, building, school and amenity records into map items collected in a
 * MappableItemContainer. The combined converter feeds one new container through the property,
 * school and amenity helpers in that order, so properties come first in the result. A null source
 * is skipped and contributes nothing. Other entry points convert a container of homes in its
 * original order or a single PropertyInfo, and check whether a container holds any items.
 */
package com.galvedex.android.re.ui.mapitem;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.re.ui.amenity.AmenityMapItem;
import com.galvedex.android.re.ui.buildings.BuildingMapItem;
import com.galvedex.android.re.ui.exception.InvalidPropertyInfoException;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.util.ZLog;

/**
 * Utilities for dealing with Mappable Items
 *
 */
public class MappableItemUtil {


    public static MappableItemContainer convertToMappableItems(PropertyInfoContainer propertyInfos, SchoolInfoContainer schools, AmenityInfoContainer amenities) {
        MappableItemContainer mappableItems = new MappableItemContainer();

        addPropertyInfos(mappableItems, propertyInfos);
        addSchools(mappableItems, schools);
        addAmenities(mappableItems, amenities);

        return mappableItems;
    }

    public static MappableItemContainer convertToMappableItems(HomeInfoContainer homeInfoContainer){
    	MappableItemContainer mappableItems = new MappableItemContainer();
    	
    	// A null input yields an empty container rather than null.
    	if(homeInfoContainer != null){
    		// Each Integer is unboxed in the loop, and a zpid without a matching HomeInfo is
    		// logged and skipped, so the result can be shorter than the ordering array.
    		Integer[] originalZpidOrder = homeInfoContainer.getZpidsInOriginalOrdering();
    		
    		for(int zpid: originalZpidOrder){
    			HomeInfo home = homeInfoContainer.getHome(zpid);
    			if(home != null){
    				mappableItems.add(HomeMapItem.getNewHomeMapItem(home));
    			}else{
    				ZLog.error("Error HomeInfoContainer.getZpidsInOriginalOrdering() containes a zpid that doesn't have a matching HomeInfo for zpid = " + zpid);
    			}
    		}
    	}
    	
    	return mappableItems;
    }
    
    private static void addPropertyInfos(MappableItemContainer mappableItems, PropertyInfoContainer propertyInfoContainer) {
        if (propertyInfoContainer != null) {
            for (PropertyInfo propertyInfo : propertyInfoContainer) {
                // Building is tested before home, so a record reporting both becomes a building;
                // one reporting neither is logged and dropped rather than failing the whole
                // conversion.
                if (propertyInfo.isBuilding()) {
                    mappableItems.add(BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo()));
                } else if (propertyInfo.isHome()) {
                    mappableItems.add(HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo()));
                } else {
                    ZLog.error("Property Info is neither building nor home.  This should not be happening.");
                }
            }
        }
    
    }

    private static void addSchools(MappableItemContainer mappableItems, SchoolInfoContainer schools) {
        // Both the container and its list must be non-null; otherwise no schools are added.
        if (schools != null && schools.getSchoolList() != null) {
            for (SchoolInfo school : schools.getSchoolList()) {
                mappableItems.add(SchoolMapItem.getNewSchoolMapItem(school));
            }
        }

    }

    public static void addAmenities(MappableItemContainer mappableItems, AmenityInfoContainer amenities) {
        if (amenities != null) {
            for (AmenityInfo amenity : amenities) {
                mappableItems.add(AmenityMapItem.getNewAmenityMapItem(amenity));
            }
        }
    }

    public static MappableItem getMappableItem(PropertyInfo propertyInfo) throws InvalidPropertyInfoException {


        MappableItem mappableItem;
        // Uses the same type precedence as addPropertyInfos, but a record that is neither home nor
        // building throws InvalidPropertyInfoException instead of being skipped.
        if (propertyInfo.isBuilding()) {
            mappableItem = BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
        }
        else if (propertyInfo.isHome()) {
            mappableItem = HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
        }
        else {
            ZLog.error("Property Info is neither building nor home.  This should not be happening.");
            throw new InvalidPropertyInfoException("Property Info is neither building nor home.");
        }

        return mappableItem;
    }


    public static boolean containerHasItems(MappableItemContainer mappableItems) {
        // Null and empty containers both count as having no items.
        return (mappableItems != null && mappableItems.size() > 0);
    }

}
