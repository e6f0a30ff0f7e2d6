/*
 * Pairs each icon constant with one image resource preset, created once when the enum class
 * initializes and shared by all users.
 */
package com.galvedex.android.finance.resolver

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource as ZHLImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets as ZHLImageResourcePresets

enum class ZHLIcon(val imageResource: ZHLImageResource) {
    CALCULATOR_MONEY(ZHLImageResourcePresets.CalculatorMoneyResource()),
    DOLLAR_HOME(ZHLImageResourcePresets.DollarHomeImageResource()),
    HOME_TOUR(ZHLImageResourcePresets.HomeTourImageResource()),
    PENCIL_DOLLAR(ZHLImageResourcePresets.PencilDollarImageResource()),
    ;

    /**
     * Empty companion lets extensions be declared on ZHLIcon itself.
     */
    companion object
}
