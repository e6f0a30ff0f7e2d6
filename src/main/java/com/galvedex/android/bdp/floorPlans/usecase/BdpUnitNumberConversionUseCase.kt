/*
 * Stateless price text shared by the floor plan summary and the available units table.
 */
package com.galvedex.android.bdp.floorPlans.usecase

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/** Formats whole dollar amounts, e.g. 1250 as "$1,250". */
class BdpUnitNumberConversionUseCase @Inject constructor() {

    /**
     * A negative amount keeps its sign after the dollar, so -5 gives "$-5".
     */
    fun convertNumberToPriceText(value: Int): String =
        "$" + NumberFormat.getIntegerInstance(Locale.US).format(value)
}
