package com.galvedex.android.re.ui.updates

/**
 * The Updates tab under the name the tab controller uses. The view-based Updates tab of the first
 * commit (re.ui.savedsearchesscreen.UpdatesTabFragment) waits in pending/ on the home details
 * screen; until it builds, this name stands for the Compose Updates tab.
 */
typealias UpdatesTabFragment = UpdatesTabComposeFragment
