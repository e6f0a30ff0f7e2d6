/*
 * Appliance kinds in the at-a-glance domain; the constants carry no data beyond their name and
 * declaration order.
 */
package com.galvedex.android.bdp.ataglance.domain

enum class BdpApplianceType {
    CONVECTION_OVEN,
    DISHWASHER,
    DOUBLE_OVEN,
    DRYER,
    FREEZER,
    GARBAGE_DISPOSAL,
    MICROWAVE_OVEN,
    OVEN,
    RANGE,
    REFRIGERATOR,
    TRASH_COMPACTOR,
    WASHER,
    WASHER_DRYER_HOOKUPS ;
}
