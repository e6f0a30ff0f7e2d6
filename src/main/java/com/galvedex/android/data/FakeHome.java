/*
 * Builds a HomeInfo.Home from a property group by copying the group's location, images, status,
 * title and identifiers onto a new record.
 */
package com.galvedex.android.data;

import com.galvedex.mobile.webservices.GroupResult;

public class FakeHome {

    /**
     * Bedrooms 2, bathrooms 1, living area 1234 and home type APARTMENT are fixed values, not
     * taken from the group. The price is the group's minimum price and the zpid is its best-result
     * zpid. The result is always marked mappable and as a rental with a base price.
     */
    public static com.galvedex.mobile.webservices.HomeInfo.Home createFakeHome(final GroupResult.PropertyGroup group) {
        return com.galvedex.mobile.webservices.HomeInfo.Home.newBuilder().setBedrooms(2)
                .setBathrooms(1)
                .setLivingArea(1234)
                .setCity(group.getCity())
                .setGroupingId(group.getGroupId())
                .setGroupType(group.getGroupType())
                .setHiResImageLink(group.getHiResImageLink())
                .setHomeStatus(group.getHomeStatus())
                .setHomeType(com.galvedex.mobile.webservices.HomeInfo.HomeType.APARTMENT)
                .setImageLink(group.getImageLink())
                .setIsFeatured(group.getIsFeatured())
                .setLatitude(group.getLatitude())
                .setLongitude(group.getLongitude())
                .setMediumImageLink(group.getMediumImageLink())
                .setPhotoCount(group.getPhotoCount())
                .setState(group.getState())
                .setStreetAddress(group.getStreetAddress())
                .setTitle(group.getTitle())
                .setWatchImageLink(group.getWatchImageLink())
                .setZipcode(group.getZipcode())
                .setIsUnmappable(false)
                .setPrice(group.getMinPrice())
                .setIsRentalWithBasePrice(true)
                .setZpid(group.getBestResultZpid())
                .setLotId(group.getLotId()).build();
    }
}
