/*
 * Value holder for the contact-form module: start data, form data and analytics property data,
 * compared by value as a data class.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData

data class ContactFormModuleState(
    val contactFormStartData: ContactFormStartData,
    val contactFormData: ZgFormContactFormData,
    val analyticsPropertyData: TourAnalyticsPropertyData,
)
