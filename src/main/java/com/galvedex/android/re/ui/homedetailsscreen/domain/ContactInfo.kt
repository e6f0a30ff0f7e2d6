/*
 * Contact details for a community; any field may be null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

data class ContactInfo(
    val contactName: String? = null,
    val contactImageUrl: String? = null,
    val contactPhone: String? = null
)
