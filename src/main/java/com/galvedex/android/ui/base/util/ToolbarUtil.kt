package com.galvedex.android.ui.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.ZLog
import com.galvedex.android.ui.controls.R as ControlsR

object ToolbarUtil {

    /**
     * Programmatically "look" for the three-dots view in the toolbar, and change its color filter
     */
    @SuppressLint("PrivateResource")
    @JvmStatic
    fun setOverflowButtonColor(activity: Activity?, translucent: Boolean) {
        if (activity == null) {
            return
        }
        val overflowDescription = activity.getString(R.string.abc_action_menu_overflow_description)
        val decorView = activity.window.decorView as ViewGroup
        val viewTreeObserver = decorView.viewTreeObserver
        // The overflow view exists only after the toolbar has been laid out, so the search waits
        // for a global layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val outViews = ArrayList<View>()
                decorView.findViewsWithText(outViews, overflowDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                // The listener is removed on its first call whether or not the view was found, so
                // the search never repeats.
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (outViews.isEmpty()) {
                    ZLog.debug("Could not find the overflow menu; cannot change image")
                    return
                }

                // The first view whose content description matches is assumed to be an ImageView;
                // any other view type throws here.
                val overflow = outViews[0] as ImageView
                val color = ContextCompat.getColor(activity, ControlsR.color.zillow_blue)
                // Translucent toolbars get a white icon; otherwise the icon is tinted zillow_blue.
                overflow.setColorFilter(if (translucent) Color.WHITE else color)
            }
        })
    }

    /** Replaces the toolbar's top padding with the status bar height, for a translucent status bar. */
    @JvmStatic
    fun setupToolbarForTranslucentStatusBar(activity: Activity?, toolbar: Toolbar) {
        toolbar.setPadding(
            toolbar.paddingLeft,
            DisplayUtilities.getStatusBarHeight(activity),
            toolbar.paddingRight,
            toolbar.paddingBottom
        )
    }

    /** Sets the toolbar as the action bar of an AppCompatActivity; returns whether it was set. */
    @JvmStatic
    fun setToolbarAsActionBar(activity: Activity?, toolbar: Toolbar?): Boolean {
        if (activity !is AppCompatActivity) {
            return false
        }
        activity.setSupportActionBar(toolbar)
        return true
    }

    /** Sets the toolbar as the action bar of the fragment's activity; false when it has none. */
    @JvmStatic
    fun setToolbarAsActionBar(fragment: Fragment?, toolbar: Toolbar?): Boolean =
        setToolbarAsActionBar(fragment?.activity, toolbar)
}
