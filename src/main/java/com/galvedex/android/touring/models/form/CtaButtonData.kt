package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A form's extra call-to-action button: its text and link, and the content it points to.
 */
@Parcelize
data class CtaButtonData(
    val text: String?,
    val url: String?,
    val content: String?,
    val contentUrl: String?,
) : Parcelable
