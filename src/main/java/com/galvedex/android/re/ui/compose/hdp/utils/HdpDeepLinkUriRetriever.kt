package com.galvedex.android.re.ui.compose.hdp.utils

import androidx.compose.runtime.Composable
import javax.inject.Inject

/** Gives a details page's module the link that opened the page ([deeplinkUri]), the referral of its events. */
class HdpDeepLinkUriRetriever @Inject constructor() {
    @Composable
    fun getDeepLinkUri(): String? = deeplinkUri
}
