package com.galvedex.android.ui.base

/**
 * A screen that keeps its own [TimeKeeper], e.g. for perceived load time of its web content.
 */
interface TimeKeeperOwner {
    val timeKeeper: TimeKeeper
}
