/*
 * Air-conditioning kinds in the at-a-glance domain, with separate NONE, UNKNOWN and YES values.
 */
package com.galvedex.android.bdp.ataglance.domain

enum class BdpAirConditioningType {
    CENTRAL,
    NONE,
    UNKNOWN,
    WALL,
    WINDOW,
    YES;
}
