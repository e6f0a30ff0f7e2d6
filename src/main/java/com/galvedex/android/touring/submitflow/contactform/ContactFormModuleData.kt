package com.galvedex.android.touring.submitflow.contactform

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData

/**
 * The submit flow's contact form: the lead form, the tour times picked before it, and the error the
 * server gave for the form, if any.
 */
data class ContactFormModuleData(
    val leadSubmitFormData: LeadSubmitFormData,
    val selectedTourTimes: List<SelectedTourTimeData>?,
    val errorMessage: String?,
) : SubmitFlowModuleData
