/*
 * One day's office hours, readable outside only through equals and toString.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

data class StructuredOfficeHours(
    private val day: String? = null,
    private val startHour: Int? = null,
    private val endHour: Int? = null
)
