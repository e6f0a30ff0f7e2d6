/*
 * Converts a GroupResult.UnitGroup into a BuildingUnitGroup. It returns null when the input is
 * null or has neither bedrooms nor a minimum price, and uses Integer.MIN_VALUE for whichever of
 * the two is absent.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.webservices.parser.Mapper;
import com.galvedex.mobile.webservices.GroupResult;

public final class LegacyBuildingUnitGroupMapper implements Mapper<GroupResult.UnitGroup, BuildingUnitGroup> {

    public static final LegacyBuildingUnitGroupMapper INSTANCE = new LegacyBuildingUnitGroupMapper();

    private LegacyBuildingUnitGroupMapper() {}

    @Override
    public BuildingUnitGroup map(GroupResult.UnitGroup origin) {
        Integer bedroom = origin != null && origin.hasBedrooms() ? origin.getBedrooms() : null;
        Integer minPrice = origin != null && origin.hasMinPrice() ? origin.getMinPrice() : null;
        // Example: bedrooms 2 with no min price gives BuildingUnitGroup(2, Integer.MIN_VALUE).
        // origin is non-null on this branch because at least one of the two values was set.
        return bedroom == null && minPrice == null ? null : new BuildingUnitGroup(
                origin.hasBedrooms() ? origin.getBedrooms() : Integer.MIN_VALUE,
                origin.hasMinPrice() ? origin.getMinPrice() : Integer.MIN_VALUE
        );
    }

}
