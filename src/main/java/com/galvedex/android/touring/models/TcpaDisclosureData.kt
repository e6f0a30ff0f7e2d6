package com.galvedex.android.touring.models

import android.os.Parcelable
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import kotlinx.parcelize.Parcelize

/**
 * The consent disclosure shown with a lead form.
 */
@Parcelize
data class TcpaDisclosureData(
    val disclosureData: DisclosureData,
) : Parcelable

/**
 * A disclosure's text and the links or tooltips on ranges of it.
 */
@Parcelize
data class DisclosureData(
    val message: String,
    val disclosureLinks: List<ContactFormTextAttributeData>,
) : Parcelable
