/*
 * Gives e-consent activities top-anchored snackbars and a shared toolbar style. Every showSnackbar
 * overload leads to the String version: message data supplies a string resource and a presentation
 * style, the resource is resolved to text, and the style maps one-to-one onto a
 * SnackbarAppearance. Subclasses call configureToolbar once the toolbar exists to set a tinted
 * back icon or none, plus the title color and text style.
 */
package com.galvedex.android.feature.econsent.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageData
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessagePresentationStyle
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.controls.R as ControlsR

open class EconsentAbadBaseActivity : ZillowBaseActivity() {

    internal fun showSnackbar(message: String, presentationStyle: EconsentMessagePresentationStyle) {
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        snackbar.setAppearance(getSnackbarAppearance(presentationStyle))

        // This works only when the snackbar view's layout params are FrameLayout params; with any
        // other type the cast throws ClassCastException.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // Moves the snackbar from its default bottom position to the top center, pushed down by
        // the small spacing dimension.
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.topMargin = snackbar.view.resources.getDimension(R.dimen.spacing_small).toInt()
        snackbar.view.layoutParams = params

        snackbar.show()
    }

    internal fun showSnackbar(@StringRes messageRes: Int, presentationStyle: EconsentMessagePresentationStyle) {

        showSnackbar(getString(messageRes), presentationStyle)
    }

    /**
     * Convenience method to infer text and appearance from the data.
     */
    internal fun showSnackbar(snackbarData: EconsentMessageData) {

        showSnackbar(
            messageRes = snackbarData.messageType.messageRes,
            presentationStyle = snackbarData.messageType.presentationStyle
        )
    }

    /**
     * Looked up on each access as the first child of the window's content frame, which is the
     * layout set with setContentView; the !! throws if the content frame is missing.
     */
    private val rootView: View
        get() = (findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)

    private fun getSnackbarAppearance(
        presentationStyle: EconsentMessagePresentationStyle
    ): SnackbarAppearance {
        // There is no else branch, so adding a presentation style will not compile until it is
        // mapped here.
        return when (presentationStyle) {
            EconsentMessagePresentationStyle.INFO -> SnackbarAppearance.INFO
            EconsentMessagePresentationStyle.SUCCESS -> SnackbarAppearance.SUCCESS
            EconsentMessagePresentationStyle.WARNING -> SnackbarAppearance.WARNING
            EconsentMessagePresentationStyle.ERROR -> SnackbarAppearance.ERROR
        }
    }

    /**
     * Pass null to remove back button.
     */
    protected fun configureToolbar(@DrawableRes backIconRes: Int? = R.drawable.ic_cn_arrow_left_outline) {
        // For example, passing null clears the navigation icon, while the default arrow is tinted
        // with the primary text color.
        if (backIconRes != null) {
            mToolbarAsActionBar.navigationIcon =
                getTintedDrawable(ControlsR.color.text_primary, backIconRes)
        } else {
            mToolbarAsActionBar.navigationIcon = null
        }

        mToolbarAsActionBar.apply {
            setTitleTextColor(ContextCompat.getColor(this@EconsentAbadBaseActivity, ControlsR.color.text_primary))
            setTitleTextAppearance(this@EconsentAbadBaseActivity,
                R.style.ConstellationTextAppearance_Headline
            )
        }
    }
}
