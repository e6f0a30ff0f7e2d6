/*
 * Serves as a container fragment whose view is an empty FrameLayout carrying a generated id that
 * child fragment transactions can target. The id is saved in the instance state and reused on
 * recreation, so restored children find the same container. Back presses from the hosting
 * activity, or calls to popBackStack from children, pop one child back stack entry.
 */
package com.galvedex.android.feature.econsent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class EconsentAbadFragmentMain : Fragment(), EconsentAbadBackNavigator {

    private var containerViewId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerViewId = savedInstanceState?.getInt("containerViewId", View.NO_ID)
            ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerViewId", containerViewId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {

        return FrameLayout(requireContext()).apply {
            // A generated id, kept across recreation, lets child fragment transactions target this container.
            id = containerViewId
        }
    }

    /**
     * Tells the child fragment manager to pop its back stack.
     */
    override fun popBackStack() {
        onBackPressed()
    }

    /**
     * Returns false when the child stack is empty, which lets EconsentAbadActivity fall back to
     * its default back handling.
     */
    fun onBackPressed(): Boolean {

        return when {
            childFragmentManager.backStackEntryCount >= 1 -> {
                childFragmentManager.popBackStack()
                true
            }

            else -> {
                false
            }
        }
    }
}
