package com.galvedex.android.feature.econsent.econsent

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.galvedex.android.feature.econsent.base.EconsentAbadBaseActivity
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageData
import com.galvedex.android.feature.econsent.econsent.main.EconsentNavigator

@StabilityInferred(parameters = 0)
abstract class EconsentFragment : EconsentAbadScrollableFragment() {

    /**
     * Resolved on first access, so parentFragment and activity must already be attached; an early
     * access throws. Parent fragments are searched before the activity.
     */
    protected val navigator: EconsentNavigator by lazy {
        parentFragment.findIfImplements<EconsentNavigator>() ?: activity.findIfImplements<EconsentNavigator>(parentFragment)
    }

    /**
     * Throws ClassCastException unless the hosting activity is an EconsentAbadBaseActivity.
     */
    fun showSnackbar(messageData: EconsentMessageData) {
        (requireActivity() as EconsentAbadBaseActivity).showSnackbar(messageData)
    }
}

/**
 * Finds the first fragment in the receiver's parent chain, starting with the receiver, that implements [E], if any, via `is` comparison.
 */
private inline fun <reified E> Fragment?.findIfImplements(): E? {
    // The walk ends at the top-level fragment, whose parentFragment is null; a null receiver
    // returns null at once.
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is E) {
            return fragment
        }
        fragment = fragment.parentFragment
    }
    return null
}

/**
 * Checks if the receiver activity implements [E] and, if so, casts it and returns it. Otherwise, it throws an exception.
 */
private inline fun <reified E> Activity?.findIfImplements(parentFragment: Fragment?): E = when (this) {
    is E -> this
    else -> throw ClassCastException("$this or $parentFragment must implement ${E::class}")
}
