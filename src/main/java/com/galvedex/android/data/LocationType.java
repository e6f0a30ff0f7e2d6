/*
 * Gives each location kind a numeric code. getLocationTypeByCode scans every constant and returns
 * the one whose code matches, or null when none does, e.g. for code 3.
 */
package com.galvedex.android.data;

public enum LocationType  {
	/**
	 * Declaration order is not code order (borough(17) comes before neighborhood(8)), so use the
	 * code, not ordinal(), to identify a kind.
	 */
	continent(0),
	country(1),
	state(2),
	county(4),
	city(6),
	zipcode(7),
	borough(17),
	neighborhood(8),
	flex(31),
	place(9),
	unknown(255),
	subdivision(19),
	community(18),
	metro(14),
	dma(10),
	schoolDistrict(21),
	elementarySchool(22),
	middleSchool(23),
	highSchool(24),
	schoolFragment(25),
	university(26);


    private final int code;

    private LocationType( int c ) {
        code = c;
    }

    public int getCode() {
        return code;
    }

    public static LocationType getLocationTypeByCode( int code ) {
        for ( LocationType value : LocationType.values() ) {
            if ( value.code == code ) {
                return value;
            }
        }
        return null;
    }
}
