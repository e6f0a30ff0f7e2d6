package com.galvedex.android.hdp.hidehomes

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Manages whether a home is hidden.
 */
public interface HideHomeManager {

    /**
     * Sets whether the home is hidden.
     *
     * @param isHidden Whether the home should be hidden.
     * @param fragmentActivity Activity. Will be used to launch dialogs.
     * @return if the action succeeded or not.
     */
    public suspend fun setHiddenState(
        isHidden: Boolean,
        fragmentActivity: FragmentActivity
    ): Boolean

    /**
     * Called when the owner is cleared.
     */
    public fun onCleared()

    /**
     * Get updates when a home gets hidden or unhidden.
     */
    public fun subscribeToHiddenHomeUpdates(scope: CoroutineScope)
}
