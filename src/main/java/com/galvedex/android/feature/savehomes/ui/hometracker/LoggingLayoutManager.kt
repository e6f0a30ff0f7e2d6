/*
 * Stops two telemetry transactions during RecyclerView layout: one after the first completed
 * layout, the other after the first layout that has child views.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zg.android.monitoring.ZGTelemetry

class LoggingLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity) {

    private var hasLoggedFirstRender = false
    /**
     * Both flags belong to this instance, so each transaction stops at most once per layout
     * manager.
     */
    private var hasLoggedFirstRenderWithChildren = false

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!hasLoggedFirstRender) {
            ZGTelemetry.transactionStop("SavedHomesFirstRender")
            hasLoggedFirstRender = true
        }

        // An empty first layout stops only the first transaction, and the second waits for a later
        // pass with children.
        if (!hasLoggedFirstRenderWithChildren && childCount > 0) {
            ZGTelemetry.transactionStop("SavedHomesFirstRenderWithContent")
            hasLoggedFirstRenderWithChildren = true
        }
    }
}
