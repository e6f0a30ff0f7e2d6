package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in viewer's name and email, used to prefill the form.
 */
@Parcelize
data class ZgFormContactFormViewerData(
    val name: String,
    val email: String,
) : Parcelable
