package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.galvedex.android.rachelapplication.lib.type.ResidenceType as GraphResidenceType

/** The date as ZG Graph's `Date` scalar: `yyyy-MM-dd`. */
fun Date.toGraphDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

/** The answer's residence type as the graph's input enum. */
fun ResidenceType.toGraphResidenceType(): GraphResidenceType = when (this) {
    ResidenceType.OTHER -> GraphResidenceType.other
    ResidenceType.OWN -> GraphResidenceType.own
    ResidenceType.RENT -> GraphResidenceType.rent
}
