package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.util.ToolbarUtil
import com.galvedex.android.ui.controls.R as ControlsR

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

/**
 * Installs the toolbar as the activity's support action bar and leaves its navigation icon,
 * title and up handling as they are.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.enableSupportActionBar(activity: AppCompatActivity): T {
    activity.setSupportActionBar(this)
    return this
}

/** Shows the toolbar, or hides it without keeping its space. */
fun Toolbar.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows the toolbar; returns it for chaining. */
fun <T : Toolbar> T.show(): T {
    visibility = View.VISIBLE
    return this
}

/**
 * When the activity draws under a translucent status bar, moves the toolbar content below the
 * status bar by adding the status bar height to the top padding (and to a fixed toolbar height).
 * The padding is added once: a toolbar whose top padding already covers the status bar is left
 * alone, so repeated calls don't stack.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.adjustToolbarPaddingForTranslucentStatusBar(activity: Activity?): T {
    val window = activity?.window ?: return this
    @Suppress("DEPRECATION")
    val translucent = (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0 ||
        (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
    if (!translucent) return this
    val statusBarHeight = statusBarHeight(activity)
    if (statusBarHeight <= 0 || paddingTop >= statusBarHeight) return this
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    layoutParams?.let { params ->
        if (params.height > 0) {
            params.height += statusBarHeight
            layoutParams = params
        }
    }
    return this
}

/** Height of the system status bar in pixels, or 0 when the platform doesn't say. */
private fun statusBarHeight(activity: Activity): Int {
    val resources = activity.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Empties the toolbar title. */
fun <T : Toolbar> T.clearTitle(): T {
    title = ""
    return this
}

/**
 * Sets the toolbar title from a string resource, in [color] when given.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.title(@StringRes titleId: Int, @ColorInt color: Int? = null): T {
    setTitle(titleId)
    if (color != null) setTitleTextColor(color)
    return this
}

/**
 * Sets the toolbar title, in [color] when given.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.title(title: CharSequence?, @ColorInt color: Int? = null): T {
    setTitle(title)
    if (color != null) setTitleTextColor(color)
    return this
}

/**
 * Sets the toolbar subtitle (null removes it) and its [color].
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.subtitle(subtitle: CharSequence? = null, @ColorInt color: Int): T {
    setSubtitle(subtitle)
    setSubtitleTextColor(color)
    return this
}

/**
 * Shows [icon] as the navigation (up) button, tapping it runs [onNavigate]. A null icon removes
 * the navigation button, and a null [onNavigate] removes the tap handling.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.withUpNavigation(icon: Drawable?, onNavigate: (() -> Unit)?): T {
    navigationIcon = icon
    if (onNavigate != null) {
        setNavigationOnClickListener { onNavigate() }
    } else {
        setNavigationOnClickListener(null)
    }
    return this
}

/**
 * Gives the toolbar a plain background, black when [darkBackground] (the media-stream screens)
 * and white otherwise, with the alpha [fromTransparent] (0 clear to 255 opaque).
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.applyBackgroundDrawable(activity: Activity?, fromTransparent: Int, darkBackground: Boolean): T {
    if (activity == null) return this
    val background = ColorDrawable(if (darkBackground) Color.BLACK else Color.WHITE)
    background.alpha = fromTransparent
    setBackground(background)
    return this
}

/**
 * Colours the toolbar items for a toolbar drawn see-through over the content ([shouldApply]):
 * no title and white icons; otherwise a zillow_blue title and icons.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.adjustColorsForTranslucentStatusBar(activity: Activity?, shouldApply: Boolean): T {
    if (activity == null) return this
    setTitleTextColor(if (shouldApply) Color.TRANSPARENT else ContextCompat.getColor(activity, ControlsR.color.zillow_blue))
    tintNavigationIcon(shouldApply)
    ToolbarUtil.setOverflowButtonColor(activity, shouldApply)
    return this
}

/**
 * Tints the navigation (up) icon white over a transparent toolbar, zillow_blue otherwise.
 *
 * @return the toolbar, for chaining
 */
fun <T : Toolbar> T.tintNavigationIcon(isTransparent: Boolean): T {
    val icon = navigationIcon ?: return this
    val color = if (isTransparent) Color.WHITE else ContextCompat.getColor(context, ControlsR.color.zillow_blue)
    val wrapped = DrawableCompat.wrap(icon.mutate())
    DrawableCompat.setTint(wrapped, color)
    navigationIcon = wrapped
    return this
}
