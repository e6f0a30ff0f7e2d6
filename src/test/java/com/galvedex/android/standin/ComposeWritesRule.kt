package com.galvedex.android.standin

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.rules.ExternalResource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Compose applies state writes made outside a composition from a dispatcher that holds on to the first test's main
 * looper; a write left pending when an earlier test ended keeps every later Compose test from getting idle. This
 * rule has the test's own main looper apply them.
 */
class ComposeWritesRule : ExternalResource() {

    private var applier: ObserverHandle? = null

    public override fun before() {
        val main = Handler(Looper.getMainLooper())
        val posted = AtomicBoolean()
        applier = Snapshot.registerGlobalWriteObserver {
            if (posted.compareAndSet(false, true)) main.post { posted.set(false); Snapshot.sendApplyNotifications() }
        }
    }

    public override fun after() {
        applier?.dispose()
    }
}
