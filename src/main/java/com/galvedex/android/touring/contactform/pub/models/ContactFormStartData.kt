package com.galvedex.android.touring.contactform.pub.models

import android.os.Parcelable
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import kotlinx.parcelize.Parcelize

/**
 * What the unified contact form is opened with: the home and session, how it is shown and
 * tracked, which form it is, and a tour time already chosen, if any.
 */
@Parcelize
data class ContactFormStartData(
    val formData: ZgTourFormData,
    val propertyTypeForAnalytics: String?,
    val impressionData: ZgTourContactFormImpressionData,
    val placement: TourFormPlacement,
    val type: ContactFormType?,
    val standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
) : Parcelable {

    /** The opaque form contacts an agent; the other types request a tour. */
    val isContactAgentForm: Boolean
        get() = type == ContactFormType.OPAQUE
}
