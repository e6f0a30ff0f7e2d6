/*
 * Returns the current wall-clock time in epoch milliseconds through System.currentTimeMillis.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

object TimeHelper {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
