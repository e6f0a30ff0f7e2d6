package com.galvedex.android.re.ui.updates

/**
 * The Updates tab under the name the tab controller uses: the view-based Updates tab of
 * re.ui.savedsearchesscreen (saved searches with their homes, then the home recommendations).
 */
typealias UpdatesTabFragment = com.galvedex.android.re.ui.savedsearchesscreen.UpdatesTabFragment
