package com.galvedex.android.touring.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of the web tour form, shown when the native form can't be used; headers, when given, go
 * with the page request.
 */
@Parcelize
data class TourWebViewData @JvmOverloads constructor(
    val url: String,
    val title: String? = null,
    val useHtmlTitle: Boolean = false,
    val headers: Map<String, String>? = null,
) : Parcelable
