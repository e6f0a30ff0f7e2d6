package com.galvedex.android.hiddenhomes

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface

/**
 * What the screens that hide homes share: the snackbar after a hide or unhide, its texts, the
 * analytics of the hidden homes links, and opening the hidden homes list.
 */
class HiddenHomesUtil(
    private val hiddenHomeActivityLauncher: HiddenHomeActivityLauncher,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface
) {

    /**
     * A hidden home that is also saved stays in the saved homes, which the text says.
     */
    @StringRes
    fun getHomeIsHiddenDialogTextResId(hideHomeSnackbarType: HideHomeSnackbarType): Int =
        if (hideHomeSnackbarType == HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) {
            R.string.hide_homes_hidden_and_saved_text
        } else {
            R.string.hide_homes_hidden_text
        }

    /**
     * The text comes from the caller's generator (which adds the hidden homes link) for the
     * message that fits the snackbar type.
     */
    fun getHomeIsHiddenDialogText(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType,
        textGenerator: (Context, Int, HideHomeSnackbarType) -> CharSequence
    ): CharSequence =
        textGenerator(context, getHomeIsHiddenDialogTextResId(hideHomeSnackbarType), hideHomeSnackbarType)

    /**
     * Shows a long snackbar; with an action text and listener it carries that action (undo).
     */
    @JvmOverloads
    fun showSnackBar(
        view: View,
        text: CharSequence?,
        actionText: String? = null,
        actionListener: View.OnClickListener? = null
    ): Snackbar {
        val snackbar = Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG)
        if (actionText != null && actionListener != null) {
            snackbar.setAction(actionText, actionListener)
        }
        snackbar.show()
        return snackbar
    }

    fun trackViewHiddenHomes(label: String) {
        reuiAnalyticsInterface.trackEvent(CATEGORY, "view_hidden_homes", label)
    }

    fun trackUnhideHome(label: String) {
        reuiAnalyticsInterface.trackEvent(CATEGORY, "unhide_home", label)
    }

    fun launchHiddenHomesActivity(activity: Activity) {
        hiddenHomeActivityLauncher.launch(activity)
    }

    private companion object {
        const val CATEGORY = "Hide Home"
    }
}
