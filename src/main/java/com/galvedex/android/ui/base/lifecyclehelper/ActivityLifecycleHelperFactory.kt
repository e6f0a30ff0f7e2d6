package com.galvedex.android.ui.base.lifecyclehelper

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper

/**
 * Class responsible for creating a list of [ActivityLifecycleHelper]s
 * with which to monitor given Activity
 */
interface ActivityLifecycleHelperFactory {

    /**
     * Create appropriate [ActivityLifecycleHelper]s for given [FragmentActivity]
     *
     * @param activity - the Activity to monitor via the lifecycle helpers
     *
     * @return [List] of the created [ActivityLifecycleHelper]s, possibly empty
     */
    fun createActivityLifecycleHelpers(activity: FragmentActivity): List<ActivityLifecycleHelper>
}
