package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Data class for the contact-agent form's entry state: where the form is opened from, the
 * listing's ZPID and TourContactFormRenderData when known, and the web form's URL used when the
 * native form is not offered.
 */
data class ContactFormEntryState(
    val contactFormLocation: ContactFormLocation,
    val tourContactFormRenderData: TourContactFormRenderData?,
    val contactFormUrl: String,
    val zpid: Int?
)
