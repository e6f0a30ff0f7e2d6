/*
 * Keeps the latest resumed activity, set from lifecycle callbacks registered at construction, and
 * passes it to callers' blocks. Each request launches a coroutine in the given scope, or in the
 * provider's own scope. That coroutine takes the held activity if it is still usable; otherwise it
 * suspends on the flow until a usable one resumes or the wait runs out. Pause and destroy clear
 * the reference only when it still points at that same activity.
 */
package com.galvedex.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [ActivityProvider] that follows the resumed activity through the application's lifecycle
 * callbacks. When no activity is resumed at call time (e.g. between two screens), it waits up to
 * [WAIT_FOR_ACTIVITY_MILLIS] for one before handing the block null. Blocks run on the main thread.
 */
class ForegroundActivityProvider @Inject constructor(
    application: Application,
) : ActivityProvider {

    /**
     * A weak reference keeps a finished screen from being held in memory. The state flow wakes any
     * waiters as soon as a new activity is set.
     */
    private val resumedActivity = MutableStateFlow<WeakReference<Activity>?>(null)

    /**
     * A SupervisorJob keeps one failing block from cancelling the blocks that follow it in this
     * scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumedActivity.value = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            clearIfCurrent(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            clearIfCurrent(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    init {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun useForegroundActivity(block: (Activity?) -> Unit) {
        useForegroundActivity(appScope, block)
    }

    override fun useForegroundActivity(coroutineScope: CoroutineScope, block: (Activity?) -> Unit) {
        coroutineScope.launch(Dispatchers.Main.immediate) {
            block(awaitForegroundActivity())
        }
    }

    private suspend fun awaitForegroundActivity(): Activity? =
        currentActivity() ?: withTimeoutOrNull(WAIT_FOR_ACTIVITY_MILLIS) {
            // mapNotNull skips cleared and finishing entries, so first() returns the first usable
            // resumed activity. On timeout the result is null.
            resumedActivity.mapNotNull { ref -> ref?.get()?.takeIf { it.isUsable() } }.first()
        }

    private fun currentActivity(): Activity? = resumedActivity.value?.get()?.takeIf { it.isUsable() }

    private fun clearIfCurrent(activity: Activity) {
        // Compared by identity, so a late pause or destroy of an older activity leaves a newer
        // resumed one in place.
        if (resumedActivity.value?.get() === activity) {
            resumedActivity.value = null
        }
    }

    private fun Activity.isUsable(): Boolean = !isFinishing && !isDestroyed

    private companion object {
        const val WAIT_FOR_ACTIVITY_MILLIS = 2_000L
    }
}
