/*
 * Decides whether to show a one-time What's New dialog about 3D homes and, if so, builds it and
 * shows it as a bottom dialog. tryShowWhatsNew3DHomeDialog calls shouldTriggerWhatsNew first, and
 * the result picks one of two dialogs. The first has a single button. The second has two buttons,
 * and its accept path turns on the 3D-tours filter and then runs the caller's action. The shared
 * state is the seen flag in preferences: it is written as soon as a trigger is chosen, so later
 * calls get NO_TRIGGER while it stays set.
 */
package com.galvedex.android.re.ui.whatsnew

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.ui.ZBottomViewDialogFragment
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.re.ui.homes.SearchFilterManager

class WhatsNewManager {

    enum class WhatsNewTrigger {
        NO_TRIGGER,
        ONE_OPTION_TRIGGER,
        TWO_OPTION_TRIGGER,
    }

    /**
     * Returns NO_TRIGGER unless the 3D-homes What's New feature is on, the DQ feature is off and
     * the seen flag is unset. Otherwise it also sets the flag, so a second call returns
     * NO_TRIGGER. For example, a set holding one item whose hasVRModel() is true gives
     * TWO_OPTION_TRIGGER, while an empty set makes any return false and gives ONE_OPTION_TRIGGER.
     */
    fun shouldTriggerWhatsNew(mappableItems: Set<MappableItem>): WhatsNewTrigger {
        if (FeatureUtil.isWhatsNew3DHomesEnabled && !FeatureUtil.isFeatureDQEnabled()) {
            val prefKey = R.string.pref_key_has_seen_whats_new_3d_homes
            val hasSeen3DHomes = PreferenceUtil.getBoolean(prefKey, false)

            // Show What's New only once; offer the 3D filter only when homes in view have a 3D model
            if (!hasSeen3DHomes) {
                // The flag is written before the trigger is returned, so it stays set even if the
                // caller never shows the dialog.
                PreferenceUtil.setBoolean(prefKey, true)
                val homesHave3DModel = mappableItems.any { it.hasVRModel() }
                if (homesHave3DModel) {
                    return WhatsNewTrigger.TWO_OPTION_TRIGGER
                } else {
                    return WhatsNewTrigger.ONE_OPTION_TRIGGER
                }
            }
        }
        return WhatsNewTrigger.NO_TRIGGER
    }

    /**
     * Calling shouldTriggerWhatsNew separately beforehand would set the seen flag, and this method
     * would then return without showing anything.
     */
    fun tryShowWhatsNew3DHomeDialog(
        mappableItems: Set<MappableItem>,
        whatsNewTutorialCallout: LinearLayout?,
        saveSearchButton: ImageButton?,
        fragmentActivity: FragmentActivity,
        action: () -> Unit
    ) {
        val trigger = shouldTriggerWhatsNew(mappableItems)

        if (trigger == WhatsNewTrigger.NO_TRIGGER) return

        // Presentation is tracked only once a trigger other than NO_TRIGGER is known, and before
        // the dialog is built.
        REUILibraryApplication.getInstance().reuiAnalytics.trackWhatsNewPresented()

        // These settings are shared by both variants; each branch below replaces the positive text
        // set here.
        val dialogBuilder = ZBottomViewDialogFragment.Builder()
            .titleId(R.string.whats_new_header)
            .descriptionId(R.string.whats_new_3d_tours_description)
            .positiveTextId(R.string.whats_new_show_me_3d_tours)
            .subHeaderId(R.string.whats_new_3d_tours_subheader)
            .topIconId(R.drawable.whats_new_3d_tours)

        when (trigger) {
            WhatsNewTrigger.ONE_OPTION_TRIGGER -> {
                dialogBuilder.positiveTextId(R.string.got_it_btn_txt)
                // Any result reaches this callback. It shows the tutorial callout and hides the
                // save-search button, each only when passed non-null, and it tracks dismissal for
                // every result.
                dialogBuilder.callback { dialogResult ->
                    whatsNewTutorialCallout?.visibility = View.VISIBLE
                    saveSearchButton?.visibility = View.INVISIBLE

                    if (dialogResult == ZDialogResult.ACCEPTED) {
                        REUILibraryApplication.getInstance().reuiAnalytics.trackWhatsNewGotItSelected()
                    }
                    REUILibraryApplication.getInstance().reuiAnalytics.trackWhatsNewDismissed()
                }
            }
            WhatsNewTrigger.TWO_OPTION_TRIGGER -> {
                dialogBuilder.positiveTextId(R.string.whats_new_show_me_3d_tours)
                dialogBuilder.setNegativeTextId(R.string.whats_new_explore_later)

                // On ACCEPTED the search filter is limited to 3D tours before action runs, so
                // action sees the updated filter. Dismissal is tracked after either branch.
                dialogBuilder.callback { dialogResult ->
                    whatsNewTutorialCallout?.visibility = View.VISIBLE
                    saveSearchButton?.visibility = View.INVISIBLE

                    if (dialogResult == ZDialogResult.ACCEPTED) {
                        SearchFilterManager.getInstance().filter.isShowOnly3DTours = true

                        action()
                    } else if (dialogResult == ZDialogResult.REJECTED) {
                        REUILibraryApplication.getInstance().reuiAnalytics.trackWhatsNewGotItSelected()
                    }
                    REUILibraryApplication.getInstance().reuiAnalytics.trackWhatsNewDismissed()
                }
            }
            else ->
                return
        }
        // The tag names this dialog in the activity's fragment manager.
        dialogBuilder.build().show(fragmentActivity.supportFragmentManager, "WHATS_NEW_3D_HOMES")
    }
}
