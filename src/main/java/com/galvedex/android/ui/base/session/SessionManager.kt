/*
 * Tracks one app-wide usage session by observing the process lifecycle: onStart starts a new
 * session or resumes the current one, and onStop adds the foreground time and schedules the
 * session end 30 seconds later on the main thread. Returning to the foreground within that delay
 * cancels the pending end, so the session keeps its id and keeps adding time. When the delay
 * passes, logSessionEnd notifies listeners, reports the length in seconds to telemetry, resets the
 * fields and disconnects the Google client. onStart and the end runnable change the shared state
 * under the same lock.
 */
package com.galvedex.android.ui.base.session

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.session.SessionManager.SessionState.InSession
import com.galvedex.android.ui.base.session.SessionManager.SessionState.NotInSession
import com.galvedex.android.util.ZLog

@ContributesMultibinding(AppScope::class, EagerlyInitialized::class)
class SessionManager
constructor(
    private val zgTelemetry: ZgTelemetry,
    private val googleClient: GoogleClient,
) : DefaultLifecycleObserver, EagerlyInitialized {
    // Main-looper handler, so the delayed end runs on the main thread; removeCallbacks works only
    // because the same logSessionEnd instance is posted and removed.
    private val handler = Handler(Looper.getMainLooper())
    private val lock = Object()
    // -1 means no session; logSessionEnd sets it back after listeners have seen the ending id.
    private var sessionId = -1L;
    private var sessionState = NotInSession;
    private val listeners: MutableSet<ISessionListener> = mutableSetOf()
    private var mostRecentAppStartTimestamp = 0L
    // Counts only foreground time: 20 s in front, 10 s away, 15 s in front, then stop gives 35 000
    // ms.
    private var currentSessionLengthMs = 0L

    // Listeners get the old id before it is reset, and the length is truncated to whole seconds,
    // so 35 999 ms is logged as 35.
    private val logSessionEnd = Runnable {
        synchronized(lock) {
            ZLog.debug("Session ended: $sessionId")
            sessionState = NotInSession
            notifyListeners(sessionState, sessionId)
            ZLog.debug("Session length: ${currentSessionLengthMs / 1000} sec")
            logEvent(currentSessionLengthMs / 1000)
            sessionId = -1L
            mostRecentAppStartTimestamp = 0
            currentSessionLengthMs = 0L
            disconnectGoogle()
        }
    }

    init {
        // Registering here means that building the eagerly initialized instance is enough to start
        // tracking.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        connectGoogle()
        synchronized(lock) {
            when (sessionState) {
                NotInSession -> {
                    sessionId = createSessionId()
                    sessionState = InSession
                    ZLog.debug("New session started $sessionId")
                    mostRecentAppStartTimestamp = System.currentTimeMillis()
                    currentSessionLengthMs = 0L
                    notifyListeners(sessionState, sessionId)
                }
                InSession -> {
                    ZLog.debug("Session resumed: $sessionId")
                    handler.removeCallbacks(logSessionEnd)
                    mostRecentAppStartTimestamp = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        ZLog.debug("Session paused: $sessionId")
        // Adds the time since the last onStart; the time spent in the background is never counted.
        currentSessionLengthMs += System.currentTimeMillis() - mostRecentAppStartTimestamp
        handler.postDelayed(logSessionEnd, SESSION_END_DELAY_MS)
    }

    // Stays true during the 30 s grace period after onStop, until logSessionEnd runs.
    fun isInSession() = sessionState == InSession

    // Random id from 0 to 9999, so two sessions can share an id.
    private fun createSessionId() = (Math.random() * 10000).toLong()

    private fun connectGoogle() {
        if (!googleClient.isConnected()) {
            googleClient.connect()
        }
    }

    private fun disconnectGoogle() {
        if (googleClient.isConnected()) {
            googleClient.disconnect()
        }
    }

    private fun logEvent(currentSessionLength: Long) {
        zgTelemetry.logEvent("SessionMetrics", hashMapOf("session_length" to currentSessionLength))
    }

    private fun notifyListeners(sessionState: SessionState, sessionId: Long) {
        listeners.forEach {
            when (sessionState) {
                InSession -> it.onSessionStarted(sessionId)
                NotInSession -> it.onSessionEnded(sessionId)
            }
        }
    }

    enum class SessionState {
        InSession, NotInSession
    }

    companion object {
        // Time in the background after which the session is considered ended
        private const val SESSION_END_DELAY_MS = 30000L
    }
}
