/*
 * Holds what a lead submission form needs: its texts, input fields, disclaimer attributes,
 * checkbox data and an optional CTA button and TCPA disclosure. @Parcelize generates the
 * Parcelable code, so every nested type must itself be parcelable.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcelable

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.CheckboxData.TcpaCheckboxData
import com.galvedex.android.touring.models.TcpaDisclosureData
import kotlinx.parcelize.Parcelize

/**
 * Only title, submitButtonText, the two lists and financingCheckboxData are required; the rest may
 * be null.
 */
@Parcelize
data class LeadSubmitFormData (
    val title: String,
    val heading: String?,
    val subheading: String?,
    val headingIcon: String?,
    val submitButtonText: String,
    val disclosureText: String?,
    val disclaimerText: String?,
    val disclaimerAttributes: List<ContactFormTextAttributeData>,
    val inputFields: List<LeadSubmitFormInputFieldData>,
    val financingCheckboxData: FinancingCheckboxData,
    val tcpaCheckboxData: TcpaCheckboxData?,
    val ctaButton: CtaButtonData?,
    val tcpa: TcpaDisclosureData?
) : Parcelable
