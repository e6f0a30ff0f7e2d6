/*
 * Gives navigators access to a host activity's fragment manager without keeping that activity
 * alive.
 */
package com.galvedex.android.libs.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * Abstract class to make it easy to navigate through FragmentActivity
 */
abstract class ActivityNavigator : Navigator {

    val activity: WeakReference<FragmentActivity>

    constructor(activity: WeakReference<FragmentActivity>, navigatorId: Int) : super(navigatorId) {
        this.activity = activity
    }

    /**
     * This returns null once the activity has been collected, so callers must handle a null
     * manager.
     */
    override val manager: FragmentManager?
        get() {
            val activity = this.activity.get()
            return activity?.supportFragmentManager
        }
}
