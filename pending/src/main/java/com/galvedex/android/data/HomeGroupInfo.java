/*
 * Wraps a property group result as a HomeInfo, so a group can be handled wherever a single home
 * is. The constructor passes the given home up to the superclass and builds a second HomeInfo from
 * it for the container. It converts the group's type and status once into local enums and copies
 * its unit groups into BuildingUnitGroup objects. Most other getters read straight from the stored
 * group result on each call.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.StringUtil;
import com.galvedex.mobile.webservices.GroupResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeGroupInfo extends HomeInfo {

    public static enum GroupType {UNKNOWN, APARTMENT_COMPLEX, BUILDER_COMMUNITY}

    private GroupResult.PropertyGroup mGroup;
    private GroupType mGroupType;
    private SaleStatus mSaleStatus;
    private ArrayList<BuildingUnitGroup> mUnitGroups = new ArrayList<>();
    private HomeInfoContainer mHomeInfoContainer = new HomeInfoContainer();

    public HomeGroupInfo(GroupResult.PropertyGroup group, String county, String metroDmaName,
            com.galvedex.mobile.webservices.HomeInfo.Home fakeHome) {
        super(fakeHome, county, metroDmaName);
        // The container holds its own HomeInfo built from the same home, separate from this
        // object; getHomes returns that container.
        mHomeInfoContainer.addHome(new HomeInfo(fakeHome, county, metroDmaName));
        mGroup = group;
        // Only APARTMENT_COMPLEX and BUILDER_COMMUNITY are carried over; any other group type
        // becomes UNKNOWN.
        switch (mGroup.getGroupType()) {
            case APARTMENT_COMPLEX: mGroupType = GroupType.APARTMENT_COMPLEX; break;
            case BUILDER_COMMUNITY: mGroupType = GroupType.BUILDER_COMMUNITY; break;
            default: mGroupType = GroupType.UNKNOWN; break;
        }
        com.galvedex.mobile.webservices.HomeInfo.HomeStatus status = null;
        if (mGroup.hasHomeStatus()) {
            status = mGroup.getHomeStatus();
        }
        // With no home status set, the sale status falls back to OTHER and getSaleStatus(...) is
        // not called.
        if (status == null) {
            mSaleStatus = SaleStatus.OTHER;
        }
        else {
            mSaleStatus = getSaleStatus(mGroup.getHomeStatus());
        }
        // Unit groups are converted once, in index order; getUnitGroupList returns this same list,
        // so a caller that changes it changes this object's state.
        for (int i=0; i<mGroup.getUnitGroupCount(); i++) {
            mUnitGroups.add(new BuildingUnitGroup(mGroup.getUnitGroup(i)));
        }
    }

    public HomeInfoContainer getHomes() {
        return mHomeInfoContainer;
    }

    @Override
    public String getCity() {
        return mGroup.getCity();
    }

    @Override
    public int getGroupId() {
        return mGroup.getGroupId();
    }

    public GroupType getHomeGroupType() {
        return mGroupType;
    }

    @Override
    public SaleStatus getSaleStatus() {
        return mSaleStatus;
    }

    public boolean getIsFeatured() {
        return mGroup.getIsFeatured();
    }

    /**
     * Returns the same value as getIsFeatured.
     */
    @Override
    public boolean isFeatured() {
        return mGroup.getIsFeatured();
    }

    public double getLatitude() {
        return mGroup.getLatitude();
    }

    public double getLongitude() {
        return mGroup.getLongitude();
    }

    public int getMatchingHomeCount() {
        return mGroup.getMatchingHomeCount();
    }

    public double getMinPrice() {
        return mGroup.getMinPrice();
    }

    public double getMaxPrice() {
        return mGroup.getMaxPrice();
    }

    public String getState() {
        return mGroup.getState();
    }

    @Override
    public String getStreetAddress() {
        return mGroup.getStreetAddress();
    }

    public String getGroupTitle() {
        return mGroup.getTitle();
    }
    public boolean hasGroupTitle() {
        return !StringUtil.isEmpty(mGroup.getTitle());
    }

    @Override
    public String getZipCode() {
        return mGroup.getZipcode();
    }

    public List<BuildingUnitGroup> getUnitGroupList() {
        return mUnitGroups;
    }
    
    /**
     * Featured groups use the rental refresh time when present. Other groups, and featured groups
     * without it, use getTimeOnZillow. The Date constructor reads the value as milliseconds since
     * the epoch.
     */
    public Date getLastUpdateDate() {
        long updateTime;
        if (mGroup.getIsFeatured()) {
            if (mGroup.hasRentalRefreshTime()) {
                updateTime = mGroup.getRentalRefreshTime();
            }
            else {
                updateTime = mGroup.getTimeOnZillow();
            }
        }
        else {
            updateTime = mGroup.getTimeOnZillow();
        }

        return new Date(updateTime); 
    }
}
