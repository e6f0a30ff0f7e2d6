/*
 * Names region categories and ties each one to the numeric id found in neighborhood data. The ids
 * are neither ordinal positions nor contiguous, so lookups must go by id and never by ordinal().
 */
package com.galvedex.android.rewear;

public enum RegionType {
	CONTINENT (12),
	COUNTRY (1),
	STATE (2),
	COUNTY (4),
	CITY (6),
	ZIP_CODE (7),
	NEIGHBORHOOD (8),
	ROAD (9),
	DMA (10),
	SEARCH (11),
	METRO (14),
	BOROUGH (17),
	SUBDIVISION (18),
	COMMUNITY (19),
	SCHOOL_DISTRICT (21),
	ELEMENTARY_SCHOOL (22),
	MIDDLE_SCHOOL (23),
	HIGH_SCHOOL (24),
	SCHOOL_FRAGMENT (25),
	UNIVERSITY (26);

	private int mNeighborhoodTypeId;

	private RegionType(int neighborhoodTypeId) {
		mNeighborhoodTypeId = neighborhoodTypeId;
	}

	public int getId (){
		return mNeighborhoodTypeId;
	}

	/**
	 * Searches values() linearly and returns the first entry whose id matches, or null if none
	 * does; for example 7 gives ZIP_CODE and 3 gives null, so callers must handle null.
	 */
	public static RegionType getRegionTypeFromId(int neighborhoodTypeId) {
		RegionType requestedRegion = null;
		for (RegionType regionType : RegionType.values()) {
			if (regionType.getId() == neighborhoodTypeId) {
				requestedRegion = regionType;
				break;
			}
		}

		return requestedRegion;
	}
}
