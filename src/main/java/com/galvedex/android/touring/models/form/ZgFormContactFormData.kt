/*
 * Bundles viewer, property and lead-form data into one Parcelable, and each part may be null.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZgFormContactFormData (
    val viewerData: ZgFormContactFormViewerData?,
    val propertyData: ZgFormPropertyData?,
    val leadSubmitFormData: LeadSubmitFormData?
) : Parcelable
