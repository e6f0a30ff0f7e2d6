package com.galvedex.android.pushoptin

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.pushoptin.featureflags.PushOptInStringFeatureFlag
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Shows the push opt-in sheet in the copy of the ANDROID_PUSH_PRE_PERMISSION_PROMPTS treatment to
 * a signed-in person whose notifications are off; [onComplete] runs once the sheet is closed. With
 * the treatment off (its default), while signed out, or with notifications already on, no sheet
 * is shown and [onComplete] runs at once.
 */
class PushOptInManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val loginManager: LoginManagerInterface,
) : PushOptInManager {

    override fun onPushOptInSourceClicked(
        context: Context,
        fragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit,
    ) {
        val treatment = treatmentVersion()
        val showSheet = treatment != PushOptInTreatmentVersion.VERSION_OFF &&
            loginManager.isUserLoggedIn() &&
            !NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            !fragmentManager.isStateSaved &&
            fragmentManager.findFragmentByTag(PushOptInSheetFragment.TAG) == null
        if (!showSheet) {
            onComplete()
            return
        }
        PushOptInSheetFragment.newInstance(pushOptInSource, treatment).apply {
            onClosed = onComplete
        }.show(fragmentManager, PushOptInSheetFragment.TAG)
    }

    private fun treatmentVersion(): PushOptInTreatmentVersion {
        val treatment = featureFlagManager.getFeatureFlagUnsafe(PushOptInStringFeatureFlag.ANDROID_PUSH_PRE_PERMISSION_PROMPTS)
        return PushOptInTreatmentVersion.entries.firstOrNull { it.name.equals(treatment, ignoreCase = true) }
            ?: PushOptInTreatmentVersion.VERSION_OFF
    }
}
