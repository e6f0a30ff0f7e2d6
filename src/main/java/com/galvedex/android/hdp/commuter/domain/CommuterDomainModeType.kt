/*
 * Commute travel modes, each carrying the drawable resource of its outline icon so UI code can
 * read iconResId directly.
 */
package com.galvedex.android.hdp.commuter.domain

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

enum class CommuterDomainModeType(@DrawableRes val iconResId: Int) {
    Bike(R.drawable.ic_cn_bike_outline),
    Drive(R.drawable.ic_cn_car_outline),
    Transit(R.drawable.ic_cn_bus_outline),
    Walk(R.drawable.ic_cn_pedestrian_outline)
}
