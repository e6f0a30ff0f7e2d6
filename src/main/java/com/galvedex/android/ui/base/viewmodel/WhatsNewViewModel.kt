/*
 * Holds the content of a what's-new screen: optional icon, title, body texts, call-to-action label
 * and two images. The click and close handlers are mutable so that they can be set after
 * construction.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel

data class WhatsNewViewModel(
    val iconResId: Int? = null,
    val title: String?,
    val body1: String? = null,
    val ctaCopy: String? = null,
    val image1: Int? = null,
    val image2: Int? = null,
    val body2: String? = null,
    val closeAfterCtaClick: Boolean = false
) : ViewModel() {
    var onCtaClick: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var callback: (() -> Unit)? = null
}
