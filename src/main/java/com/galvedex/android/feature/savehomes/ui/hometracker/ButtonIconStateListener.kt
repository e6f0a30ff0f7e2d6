package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.galvedex.android.feature.savehomes.R

class ButtonIconStateListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val fragment: SavedHomesListFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    // Runs once to determine if the icons can be shown
    override fun onGlobalLayout() {
        // A dead observer cannot be used, so the check comes before removal; removing first keeps
        // the measuring to a single run.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            // get width of all buttons according to the layout
            val buttonsWidth = fragment.binding.buttonSort.width + fragment.binding.buttonCompare.width
            // Only margin layout params carry margins; any other type counts as 0. Example: sort
            // 120 + compare 100 + left 16 + right 16 = 252.
            val buttonsPlusMargin = buttonsWidth + (fragment.binding.buttonSort.layoutParams.takeIf { it is ViewGroup.MarginLayoutParams }?.let { it as ViewGroup.MarginLayoutParams }?.leftMargin ?: 0) + (fragment.binding.buttonCompare.layoutParams.takeIf { it is ViewGroup.MarginLayoutParams }?.let { it as ViewGroup.MarginLayoutParams }?.rightMargin ?: 0)
            // With no context the minimum margin counts as 0, which makes hiding less likely.
            val minimumMargin = fragment.context?.resources?.getDimension(R.dimen.home_comparison_saved_homes_minimum_button_margin)?.toInt() ?: 0

            // if total buttons width is greater than layout width, hide the button bar icons
            if (buttonsPlusMargin + minimumMargin > fragment.binding.buttonBarLayout.width) {
                // Runs when buttons, margins and minimum gap do not fit: 252 + 24 > 270 hides the
                // icons.
                fragment.hideButtonBarIcons()
            }
        }
    }
}
