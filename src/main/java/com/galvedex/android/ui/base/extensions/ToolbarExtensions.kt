package com.galvedex.android.ui.base.extensions

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Installs the toolbar as the activity's support action bar with the up arrow shown.
 * Installing replaces the toolbar title with the activity title unless [titleId] is given.
 *
 * @param navigationIcon drawable of the up arrow, or 0 to keep the toolbar's own
 * @param titleId string resource of the title, or 0 to keep the activity title
 * @param onIconClicked run when the up arrow is tapped; null leaves the action bar's handling
 *   (the activity's home menu item)
 * @return the toolbar, for chaining
 */
@JvmOverloads
fun <T : Toolbar> T.enableActionBar(
    activity: FragmentActivity?,
    @DrawableRes navigationIcon: Int = 0,
    @StringRes titleId: Int = 0,
    onIconClicked: (() -> Unit)? = null,
): T {
    val appCompatActivity = activity as? AppCompatActivity ?: return this
    appCompatActivity.setSupportActionBar(this)
    appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    if (navigationIcon != 0) setNavigationIcon(navigationIcon)
    if (titleId != 0) setTitle(titleId)
    if (onIconClicked != null) setNavigationOnClickListener { onIconClicked() }
    return this
}

/**
 * Installs the toolbar as the support action bar of the fragment's activity; see the activity
 * form. Up taps go to the first of [onIconClicked], [onBackButtonClick] and
 * [onUpNavigateListener] given.
 *
 * @param titleId string resource of the title, or 0 to keep the activity title
 * @param navigationIcon drawable of the up arrow, or 0 (then [leftDrawableIdInt], if given)
 */
@JvmOverloads
fun <T : Toolbar> T.enableActionBar(
    fragment: Fragment,
    @StringRes titleId: Int = 0,
    @DrawableRes navigationIcon: Int = 0,
    @DrawableRes leftDrawableIdInt: Int = 0,
    onIconClicked: (() -> Unit)? = null,
    onBackButtonClick: (() -> Unit)? = null,
    onUpNavigateListener: (() -> Unit)? = null,
): T = enableActionBar(
    activity = fragment.activity,
    navigationIcon = if (navigationIcon != 0) navigationIcon else leftDrawableIdInt,
    titleId = titleId,
    onIconClicked = onIconClicked ?: onBackButtonClick ?: onUpNavigateListener,
)

/** Shows the toolbar, or hides it without keeping its space. */
fun Toolbar.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
