package com.galvedex.android.libs.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a flow's pages, one fragment at a time, in the container whose id is [navigatorId]; each
 * page is kept on the back stack, so back returns to the page before it.
 */
abstract class Navigator(val navigatorId: Int) {

    /** Null when there is no screen to navigate in. */
    abstract val manager: FragmentManager?

    fun performNavigation(fragment: Fragment) {
        manager?.beginTransaction()
            ?.replace(navigatorId, fragment)
            ?.addToBackStack(fragment.javaClass.name)
            ?.commit()
    }
}
