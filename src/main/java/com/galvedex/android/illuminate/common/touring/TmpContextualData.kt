package com.galvedex.android.illuminate.common.touring

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

/** What a tour page event tells about its tour request and its home. */
data class TmpContextualData(
    val contactRequestForm: ContactRequestForm?,
    val propertyInfo: PropertyInfo?,
) : ZgIlluminateContextualData {
    data class ContactRequestForm(val appointmentHashTxt: String?, val tourStatusTxt: String?)

    data class PropertyInfo(val zpid: Int?)
}
