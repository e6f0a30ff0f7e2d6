package com.galvedex.android.ui.base.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Shows the toolbar that a layout lookup found; the screen's layout must hold it.
 *
 * @return the toolbar, for chaining
 */
fun Toolbar?.show(): Toolbar {
    val toolbar = checkNotNull(this) { "The layout has no toolbar to show" }
    toolbar.visibility = View.VISIBLE
    return toolbar
}

/**
 * Installs [toolbar] (a binding's toolbar; the screen's layout must hold it) as [activity]'s
 * support action bar and leaves its navigation icon, title and up handling as they are.
 *
 * @return the toolbar, for chaining
 */
fun enableSupportActionBar(toolbar: Toolbar?, activity: AppCompatActivity): Toolbar =
    checkNotNull(toolbar) { "The layout has no toolbar for the action bar" }.enableSupportActionBar(activity)
