package com.galvedex.android.activitylifecyclehelper

import android.app.Activity
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.showTitle

/**
 * Lifecycle helper to be used to make an activity interact with the action bar
 */
class ActionBarActivityLifecycleHelper
/**
 * The root activity determines if the back button actually does an up navigation or not.
 *
 * @param activity The activity that this helper is managing
 */
(activity: FragmentActivity) : ActivityLifecycleHelper(activity) {

    private var isRootActivity = false
    private var hasLargeLogo = false

    override fun onStart() {
        // The cast is needed because supportActionBar exists only on AppCompatActivity, and
        // hasActionBar also ensures it is non-null.
        if (mActivity is AppCompatActivity && hasActionBar()) {
            val activity = mActivity as AppCompatActivity
            val actionBar = activity.supportActionBar

            // A root activity has nothing to navigate up to, so it shows no up arrow. With both
            // flags false, the up arrow and the title are shown.
            actionBar.enableUpNavigation(!isRootActivity)
            // The title is hidden when a large logo takes its place.
            actionBar.showTitle(!hasLargeLogo())
        }
    }

    fun hasLargeLogo(): Boolean {
        return hasLargeLogo
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home on a non-root activity finishes it, and returning true consumes the event.
        // Otherwise false lets other handlers process the item.
        if (item.itemId == android.R.id.home && !isRootActivity) {
            mActivity?.finish()
            return true
        }

        return false
    }

    fun hasActionBar(): Boolean {
        return hasActionBar(mActivity)
    }

    companion object {

        /**
         * Returns false for a null activity, for one that is not an AppCompatActivity, or when no
         * support action bar is set.
         */
        fun hasActionBar(activity: Activity?): Boolean {
            return (activity is AppCompatActivity)
                    && ((activity as AppCompatActivity).supportActionBar != null)
        }
    }
}
