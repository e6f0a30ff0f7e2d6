package com.galvedex.android.hdp.customtabnavigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens [url] in a browser custom tab.
 */
data class LaunchCustomTab(val url: String) : HdpNavigationState()
