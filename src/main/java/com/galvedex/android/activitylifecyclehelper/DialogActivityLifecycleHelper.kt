/*
 * Dismisses the DialogFragment tagged "dialog" whenever the activity saves instance state.
 */
package com.galvedex.android.activitylifecyclehelper

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class DialogActivityLifecycleHelper(activity: FragmentActivity) : ActivityLifecycleHelper(activity) {

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe cast gives null for a missing or non-dialog fragment, so the dismissal then
        // does nothing.
        val fragment = mActivity?.supportFragmentManager?.findFragmentByTag("dialog") as? DialogFragment
        fragment?.dismissAllowingStateLoss()
    }
}
