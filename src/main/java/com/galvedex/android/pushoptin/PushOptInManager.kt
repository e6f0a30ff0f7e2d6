package com.galvedex.android.pushoptin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Offers to turn on push notifications when a person does something worth being notified about
 * (saving or sharing a home, or staying on a screen); [onComplete] always runs afterwards, whether
 * the prompt was shown or not.
 */
interface PushOptInManager {
    fun onPushOptInSourceClicked(
        context: Context,
        fragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit,
    )

    fun pushOptInSourceClicked(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit,
    ) = onPushOptInSourceClicked(activity, fragmentManager, pushOptInSource, onComplete)
}
