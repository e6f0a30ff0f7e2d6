// The stand-in of the smart locks on self-tour homes' front doors (a device, reached in the field
// through the lock's own service, which can't be had here).
package com.galvedex.android.standin

/**
 * A lock is fitted to a home (by zpid) with [install]. [requestUnlock] asks the home's lock to open:
 * a home without a lock refuses; [isUnlocked] reads whether it opened. [unlockCount] tells how often
 * a home's door was opened.
 */
object StandInDoorLocks {

    private val unlocks = HashMap<Int, Int>()

    @Synchronized
    fun install(zpid: Int) {
        unlocks[zpid] = 0
    }

    @Synchronized
    fun requestUnlock(zpid: Int): Boolean {
        val count = unlocks[zpid] ?: return false
        unlocks[zpid] = count + 1
        return true
    }

    @Synchronized
    fun isUnlocked(zpid: Int): Boolean = (unlocks[zpid] ?: 0) > 0

    @Synchronized
    fun unlockCount(zpid: Int): Int = unlocks[zpid] ?: 0
}
